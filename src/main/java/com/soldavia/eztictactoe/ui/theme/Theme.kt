/*
 * Wraps content in MaterialTheme with its default colours, typography and shapes.
 */
package com.soldavia.eztictactoe.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun EzTicTacToeTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
