/*
 * Shows the app's opening screen: a full-screen column, centred both ways, with an animated logo
 * above a button that opens the game. A remembered flag starts false, and a one-shot effect sets
 * it true after a delay, which starts AnimatedVisibility's slide-and-fade entry.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import kotlinx.coroutines.delay

@Composable
fun MainScreen(navController: NavController) {
    // remember keeps the flag across recompositions; without it each recomposition would reset it
    // to false and hide the logo again.
    val isVisible = remember { mutableStateOf(false) }

    // The logo slides in from above 500 ms after the screen enters composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once per entry into composition and is cancelled if the
        // screen leaves before the delay ends.
        delay(500)
        isVisible.value = true
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF2E045D)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedVisibility(
            visible = isVisible.value,
            enter = slideInVertically(initialOffsetY = IntNegation) + fadeIn(),
            content = mainScreenLogo
        )
        Button(onClick = { navController.navigate("TicTacToeScreen") }) {
            replayIcon()
        }
    }
}
