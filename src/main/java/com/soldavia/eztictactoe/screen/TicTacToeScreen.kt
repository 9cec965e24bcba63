/*
 * Builds the Compose screen for a two-player tic-tac-toe game whose state lives in
 * TicTacToeViewModel. TicTacToeScreen collects that state and draws two animated player cards, a
 * 3x3 grid of TicTacToeCell, and a banner ad hosted through AndroidView. Tapping a cell sends its
 * row and column to viewModel.makeMove. The new state then recomposes the grid. While state.winner
 * is non-null, a game-over dialog is shown, and its button and its dismissal both run the reset
 * action built from the same view model.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.soldavia.eztictactoe.R
import kotlinx.coroutines.delay

@Composable
fun TicTacToeScreen(navController: NavController) {
    // This value is used both as the gap between the player cards and as the bottom spacer height.
    val playerCardSpacing = 30.dp

    // Horizontal gradient, left to right, painted behind the board only.
    val gradientBrush = Brush.horizontalGradient(
        colors = listOf(Color(0xFF01579B), Color(0xFF311B92))
    )

    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so the game
    // survives recomposition and is not recreated on each frame.
    val viewModel: TicTacToeViewModel = viewModel()
    // Each new value emitted by the view model's state flow triggers recomposition of everything
    // below that reads state.
    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF2E045D)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(70.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Player One's mark is ic_x and Player Two's is ic_o. These are the same drawables a
            // cell shows for "X" and "O".
            PlayerCardView(R.drawable.you, "Player One", R.drawable.ic_x)
            Spacer(modifier = Modifier.width(playerCardSpacing))
            PlayerCardView(R.drawable.frnd, "Player Two", R.drawable.ic_o)
        }

        Spacer(modifier = Modifier.height(40.dp))

        // Each cell is 110dp, so a row of three takes 330dp inside this 350dp box. The inner
        // Column centres the rows, leaving about 10dp of gradient on each side.
        Box(
            modifier = Modifier
                .size(350.dp)
                .align(Alignment.CenterHorizontally)
                .clip(RoundedCornerShape(15.dp))
                .background(gradientBrush),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The board must hold at least three rows of at least three entries each; a
                // smaller board throws an index exception here.
                for (row in 0..2) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        for (col in 0..2) {
                            val cellContent = state.board[row][col]
                            // Each lambda captures its own loop row and col, so a tap reports that
                            // cell's position, for example (2, 0) for the bottom-left cell.
                            TicTacToeCell(cellContent) {
                                viewModel.makeMove(row, col)
                            }
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .padding(start=10.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner sits just below the board, inset 10dp from the left edge.
            BannerAdView()
        }

        Spacer(modifier = Modifier.height(playerCardSpacing))
    }

    // The dialog is in the composition only while winner is non-null. When a reset clears winner,
    // the dialog block is dropped on the next recomposition.
    if (state.winner != null) {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(animationSpec = tween(1000)),
            exit = fadeOut(animationSpec = tween(1000))
        ) {
            // The non-null assertion depends on the check just above, which reads the same state
            // snapshot.
            CustomGameOverDialog(state.winner!!, TicTacToeResetAction(viewModel))
        }
    }
}

@Composable
fun TicTacToeCell(cellContent: String, onClick: () -> Unit) {
    // remember keeps the scale for this cell's slot across recompositions.
    val scale = remember { mutableStateOf(1f) }

    // The effect is keyed on the content, so it runs on first composition and again whenever the
    // mark changes, for example from empty to "X". It enlarges the cell to 1.2x for 100ms and then
    // restores it.
    LaunchedEffect(cellContent) {
        scale.value = 1.2f
        delay(100)
        scale.value = 1.0f
    }

    // Padding comes before clickable, so the touch area is the inner 102dp. The graphicsLayer
    // scale changes only the drawn size, not the layout.
    Card(
        modifier = Modifier
            .size(110.dp)
            .padding(4.dp)
            .clickable {
                onClick()
            }
            .graphicsLayer(
                scaleX = scale.value,
                scaleY = scale.value
            ),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF2E045D)),
        elevation = CardDefaults.cardElevation(10.dp)
    ) {
        Box(
            modifier = Modifier
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Any value other than "X" or "O", such as an empty cell, draws nothing inside the
            // card.
            when (cellContent) {
                "X" -> Image(
                    painter = painterResource(id = R.drawable.ic_x),
                    contentDescription = "X"
                )
                "O" -> Image(
                    painter = painterResource(id = R.drawable.ic_o),
                    contentDescription = "O"
                )
            }
        }
    }
}

@Composable
fun PlayerCardView(img: Int, name: String, mark: Int) {
    // The card starts hidden, so the enter animation plays once the flag flips.
    val isVisible = remember { mutableStateOf(false) }
    val fontFamily = FontFamily(Font(R.font.luckiestguy))

    // Keyed on Unit, this runs once each time the card enters composition. After 500ms the card
    // slides down from 40 pixels above while fading in.
    LaunchedEffect(Unit) {
        delay(500)
        isVisible.value = true
    }

    AnimatedVisibility(
        visible = isVisible.value,
        enter = slideInVertically(
            initialOffsetY = { -40 },
        ) + fadeIn(),
        exit = fadeOut()
    ) {
        // playerCardContent is called with the image, name, font and mark, and it returns the
        // card's body.
        Card(
            modifier = Modifier
                .width(150.dp)
                .height(200.dp)
                .padding(8.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF36256F)),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            content = playerCardContent(img, name, fontFamily, mark)
        )
    }
}

@Composable
fun CustomGameOverDialog(winner:String,onResetGame:()-> Unit){
    val fontFamily = FontFamily(Font(R.font.luckiestguy))
    // Dismissing the dialog by back press or an outside tap also calls onResetGame, the same as
    // the Reset Game button.
    Dialog(onDismissRequest = onResetGame) {
        // The card body comes from customGameOverContent, which receives the same onResetGame
        // passed to the dialog's dismiss handler.
        Card(
            modifier = Modifier
                .size(300.dp)
                .padding(16.dp),
            shape = RoundedCornerShape(20.dp),
            elevation = CardDefaults.cardElevation(10.dp),
            content = customGameOverContent(winner, fontFamily, onResetGame)
        )
    }
}

@Composable
fun BannerAdView() {
    // The factory creates the view once. The update lambda runs after creation and again on
    // recomposition, and onRelease calls destroy() on the view when it leaves the composition.
    AndroidView(
        factory = BannerAdViewFactory,
        update = BannerAdViewLoader,
        onRelease = { it.destroy() }
    )
}
