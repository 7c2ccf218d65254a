/*
 * Renders a fixed-layout share card in Compose: a banner with icons and the user name, a bold
 * title, the post texts, and a bottom row of icons. Post text styling comes entirely from
 * CardRenderParams, while the background, title and icon colours come from isDarkMode. The post
 * column takes whatever height the other rows leave, clips its overflow, and reports its measured
 * pixel size through onTextSizeChanged. No icon has a click handler or a content description, so
 * the card only displays.
 */
package com.talterex.axe.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renroria.lib_base.utils.kts.getSerialNumber
import com.talterex.axe.R
import com.talterex.axe.bean.AXPost

/**
 * A memo-style share card: top banner, title, post list and bottom action row.
 * Colours follow [isDarkMode].
 */
@Composable
fun MemoGraphicCard(
    params: CardRenderParams,
    title: String = "近期很喜欢的小众文案",
    userName: String = "句子控APP",
    isDarkMode: Boolean = false,
    onTextSizeChanged: (IntSize) -> Unit
) {
    // Applied only to the post texts; the title and user name set their own sizes. Turning off
    // includeFontPadding drops the platform's extra space above and below each line, so spacing
    // follows params.lineHeight alone.
    val textStyle = TextStyle(
        color = params.textColor,
        fontSize = params.fontSize,
        fontFamily = params.fontFamily,
        textDecoration = params.textDecoration,
        textAlign = params.textAlign,
        lineHeight = params.lineHeight,
        platformStyle = PlatformTextStyle(
            includeFontPadding = false
        )
    )

    // Icon colour: 0xFFFED702 dark, 0xFFE4AF0A light
    val bg = if (isDarkMode) Color.Black else Color.White
    // Used only for the title, because the posts take params.textColor, so post text does not
    // switch with isDarkMode unless params does.
    val textColor = if (isDarkMode) Color.White else Color.Black
    // One tint shared by every icon and by the user name text.
    val iconTint = if (isDarkMode) Color(0xFFFED702) else Color(0xFFE4AF0A)

    // The body below has weight(1f), so the banner, title and bottom row are measured first and
    // the body gets the remaining height; on an 800 dp card where those three take 200 dp, the
    // body gets 600 dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bg),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // --- Top Banner row ---
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left: BackBtn + User Name
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Drawn at a fixed 28 dp, like the other banner icons, with no click handling.
                Icon(
                    painter = painterResource(id = R.drawable.icon_memorandum_back),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = iconTint
                )
                // The user name is tinted like the icons rather than using textColor.
                Text(
                    text = userName,
                    color = iconTint,
                    fontSize = 16.sp
                )
            }

            // Right: Upload, More
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_memorandum_upload),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = iconTint
                )
                // The only gap in the right group; the left group puts the name directly beside
                // its icon.
                Spacer(Modifier.width(12.dp))
                Icon(
                    painter = painterResource(id = R.drawable.icon_memorandum_more),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = iconTint
                )
            }
        }

        // --- Title ---
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 12.dp),
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )

        // --- Content Body ---
        val contentModifier = Modifier
            .weight(1f) // Takes the remaining height between title and bottom row
            .fillMaxSize()
            .clipToBounds()
            .padding(horizontal = 20.dp)

        // onSizeChanged is chained after the horizontal padding, so the reported width excludes
        // the 40 dp of padding: a 360 dp body reports 320 dp, in pixels. clipToBounds comes before
        // the padding, so posts taller than the body are cut off at its edge instead of pushing
        // the bottom row down.
        Column(
            modifier = contentModifier.onSizeChanged { size ->
                // Ignore degenerate measurements before layout settles
                if (size.height > 10) {
                    // The threshold is in pixels; sizes of 10 px or less are dropped, and every
                    // later size change fires again.
                    onTextSizeChanged(size)
                }
            },
            verticalArrangement = Arrangement.spacedBy(params.sectionSize),
            horizontalAlignment = Alignment.Start
        ) {
            // Posts are shown in list order, and the zero-based index feeds the serial prefix.
            params.posts.forEachIndexed { index, post ->
                val serial = getSerialNumber(index, params.serialNumberStyle, params.isShowSerialNumber)
                // The serial is joined to the content with no separator, so any spacing has to
                // come from getSerialNumber.
                Text(
                    text = "$serial${post.content}",
                    modifier = Modifier.fillMaxWidth(),
                    style = textStyle
                )
            }
        }

        // --- Bottom actions row ---
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 0.dp, end = 4.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween with only 4 dp of side padding puts the first and last of these four 32
            // dp icons at the row edges and spreads the other two evenly between them.
            Icon(
                painter = painterResource(id = R.drawable.icon_memorandum_number),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_memorandum_camera),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_memorandum_edit),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
            Icon(
                painter = painterResource(id = R.drawable.icon_memorandum_add),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = iconTint
            )
        }
    }
}
