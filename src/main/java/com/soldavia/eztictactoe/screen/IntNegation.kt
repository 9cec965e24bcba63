/*
 * Negates an Int as a function object. Int.MIN_VALUE overflows back to itself.
 */
package com.soldavia.eztictactoe.screen

object IntNegation : (Int) -> Int {
    override fun invoke(value: Int): Int = -value
}
