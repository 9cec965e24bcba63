/*
 * Builds a player card as a ColumnScope lambda that the caller runs inside its own column. The
 * card is a centered column that fills the space it is given, less 8dp padding. It stacks a
 * circular avatar, the player's name and the player's mark image, and both images are loaded from
 * drawable IDs passed in by the caller.
 */
package com.soldavia.eztictactoe.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Returns the content instead of drawing it, so the caller runs it inside a ColumnScope; img and
 * mark must be drawable resource IDs.
 */
fun playerCardContent(
    img: Int,
    name: String,
    family: FontFamily,
    mark: Int
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // ContentScale.Crop fills the whole 64dp square before CircleShape clips it, so a
        // non-square avatar is trimmed to the circle rather than letterboxed inside it.
        Image(
            painter = painterResource(id = img),
            contentDescription = "Avatar",
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        // The 8dp gaps here and below space out the three items. Arrangement.Center keeps the
        // whole stack vertically centered.
        Spacer(Modifier.height(8.dp))
        // The name is shown exactly as given, with no line limit, so a long name wraps onto more
        // lines and pushes the mark down.
        Text(
            text = name,
            color = Color.White,
            fontSize = 16.sp,
            fontFamily = family,
            letterSpacing = 2.sp
        )
        Spacer(Modifier.height(8.dp))
        // The mark image is drawn at 32dp, half the avatar's size.
        Image(
            painter = painterResource(id = mark),
            contentDescription = "X Mark",
            modifier = Modifier.size(32.dp)
        )
    }
}
