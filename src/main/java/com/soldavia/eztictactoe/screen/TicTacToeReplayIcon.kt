/*
 * Supplies the replay icon as stored composable content, drawn from the replay drawable.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.soldavia.eztictactoe.R

/**
 * Tinted white at 64 dp, and held as a lambda value so callers can drop it into any composable
 * slot.
 */
val replayIcon: @Composable (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.replay), contentDescription = "Replay", modifier = Modifier.size(64.dp), tint = Color.White)
}
