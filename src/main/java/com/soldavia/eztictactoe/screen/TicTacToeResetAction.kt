/*
 * Wraps a view model's resetGame call as a plain () -> Unit callback.
 */
package com.soldavia.eztictactoe.screen

class TicTacToeResetAction(private val viewModel: TicTacToeViewModel) : () -> Unit {
    override operator fun invoke() = viewModel.resetGame()
}
