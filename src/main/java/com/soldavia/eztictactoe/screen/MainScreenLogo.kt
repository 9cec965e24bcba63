/*
 * Keeps the main screen's logo as composable content with an AnimatedVisibilityScope receiver, so
 * it can be passed straight into an animated visibility block.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soldavia.eztictactoe.R

/**
 * Stretches across the available width at a fixed 300 dp height.
 */
val mainScreenLogo: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Image(painter = painterResource(id = R.drawable.tictactoelogo), contentDescription = "", modifier = Modifier.fillMaxWidth().height(300.dp))
}
