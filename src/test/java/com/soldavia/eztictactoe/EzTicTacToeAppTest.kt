/*
 * Drives MainActivity end to end under Robolectric: the delayed logo, navigation to the game, a
 * won game, a reset, a draw, and back navigation. Each step relies on the state the previous one
 * left, so the order of steps matters.
 */
package com.soldavia.eztictactoe

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EzTicTacToeAppTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Taps the board's cells, numbered 0 to 8 row by row. */
    private fun tap(vararg cells: Int) = cells.forEach { rule.onAllNodes(hasClickAction())[it].performClick() }

    /**
     * Searches depth-first: returns the view itself if it is an AdView, else the first match among
     * its children in order, or null.
     */
    private fun View.findAdView(): AdView? = this as? AdView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).findAdView() } }

    private fun assertMarks(x: Int, o: Int) {
        rule.onAllNodesWithContentDescription("X").assertCountEquals(x)
        rule.onAllNodesWithContentDescription("O").assertCountEquals(o)
    }

    @Test
    fun playsFromTheMainScreenToAWinAResetAndADraw() {
        rule.mainClock.advanceTimeBy(1000) // the logo waits 500 ms, then slides in
        rule.onNodeWithContentDescription("").assertIsDisplayed()
        rule.onNodeWithContentDescription("Replay").performClick()
        rule.onNodeWithText("Player One").assertIsDisplayed()
        rule.onNodeWithText("Player Two").assertIsDisplayed()
        rule.onAllNodesWithContentDescription("Avatar").assertCountEquals(2)
        // Captured once, so the check at the end inspects this same AdView after the game screen
        // is left.
        val adView = rule.activity.window.decorView.findAdView()
        assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adView?.adUnitId)

        // tap indexes over every clickable node in order, so it reaches the board cells only while
        // they are the first nine of them.
        tap(0, 0) // X, then the same, taken cell
        assertMarks(x = 1, o = 0)
        // O takes 3, X takes 1, O takes 4, X takes 2, so X holds cells 0 to 2.
        tap(3, 1, 4, 2) // X fills the top row
        assertMarks(x = 3, o = 2)
        rule.onNodeWithText("YOU WON!").assertIsDisplayed()
        rule.onNodeWithContentDescription("Reset Game").performClick()
        assertMarks(x = 0, o = 0)

        // Alternating from X gives X O X / X O O / O X X: nine marks and no line.
        tap(0, 1, 2, 4, 3, 6, 7, 5, 8)
        assertMarks(x = 5, o = 4)
        rule.onNodeWithText("It's a Draw!").assertIsDisplayed()

        rule.onNodeWithContentDescription("Reset Game").performClick()
        // onBackPressed must run on the main thread; waitForIdle lets the navigation settle before
        // the ad view is checked.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() } // back to the main screen
        rule.waitForIdle()
        assertNull(adView?.background) // the stand-in clears what loadAd drew once it is destroyed
    }
}
