/*
 * Produces the game-over panel as a ColumnScope lambda rather than drawing it, so the caller runs
 * it inside its own column. The panel is a fixed 300dp purple square that stacks an image, a
 * result message chosen from the winner string, and a refresh button that passes control back
 * through onResetGame.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.soldavia.eztictactoe.R

// Top-level content builder for game over
fun customGameOverContent(
    winner: String,
    family: FontFamily,
    onResetGame: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .background(Color(0xFF2E045D))
            .size(300.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.wow),
            contentDescription = "Winner Image",
            modifier = Modifier.size(150.dp)
        )
        Spacer(Modifier.height(16.dp))
        // The check is an exact, case-sensitive match on "Draw". Every other value, such as "X" or
        // "O", shows the win message, so winner should be either "Draw" or the winning mark.
        Text(
            text = if (winner == "Draw") "It's a Draw!" else "YOU WON!",
            color = Color.White,
            fontSize = 24.sp,
            fontFamily = family
        )
        Spacer(Modifier.height(16.dp))
        // A tap calls onResetGame as given, for example a TicTacToeResetAction, and changes no
        // state here. The panel stays up until the caller stops composing it.
        IconButton(
            onClick = onResetGame
        ) {
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = "Reset Game",
                tint = Color.White
            )
        }
    }
}
