/*
 * Gives the set's icons the lower-case names the screens use, and fills gaps in the set with
 * Material icons. Each getter only returns another icon, so an alias looks the same as the icon it
 * names.
 */
package com.norbetra.android.core.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material.icons.rounded.HourglassEmpty
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.MoreHoriz
import androidx.compose.ui.graphics.vector.ImageVector

// The names the screens use for icons of the set.

val LtgIcons.calendar: ImageVector get() = Calendar
/**
 * call returns Phone, so the alias name does not match the icon's name here.
 */
val LtgIcons.call: ImageVector get() = Phone
val LtgIcons.chevronDown: ImageVector get() = ChevronDown
val LtgIcons.chevronRightSmall: ImageVector get() = ChevronRightSmall
val LtgIcons.chatAndPhone: ImageVector get() = ChatAndPhone
val LtgIcons.corporate: ImageVector get() = Corporate
val LtgIcons.delete: ImageVector get() = Delete
val LtgIcons.facebookLogo: ImageVector get() = FacebookLogo
val LtgIcons.instagramLogo: ImageVector get() = InstagramLogo
val LtgIcons.locationArrow: ImageVector get() = LocationArrow
val LtgIcons.editFilled: ImageVector get() = EditFilled
val LtgIcons.newPromoCode: ImageVector get() = NewPromoCode
val LtgIcons.notifications: ImageVector get() = Notifications
val LtgIcons.plus: ImageVector get() = Plus
val LtgIcons.profile: ImageVector get() = Profile
val LtgIcons.projectCodeFill: ImageVector get() = ProjectCodeFill
val LtgIcons.serverError: ImageVector get() = ServerError
val LtgIcons.star: ImageVector get() = Star
val LtgIcons.time15Min: ImageVector get() = Time15Min
val LtgIcons.xLogoDark: ImageVector get() = XLogoDark
val LtgIcons.xLogoLight: ImageVector get() = XLogoLight

// Icons the set lacks, from the Material icons.

val LtgIcons.cancel: ImageVector get() = Icons.Rounded.Cancel
/**
 * cancel and CircleClose both return Icons.Rounded.Cancel.
 */
val LtgIcons.CircleClose: ImageVector get() = Icons.Rounded.Cancel
val LtgIcons.CancelOutlined: ImageVector get() = Icons.Outlined.Cancel
/**
 * On the JVM, cancelOutlined and CancelOutlined in this file would both get a getter named
 * getCancelOutlined. The JvmName keeps the two signatures apart.
 */
@get:JvmName("getCancelOutlinedAlias")
val LtgIcons.cancelOutlined: ImageVector get() = CancelOutlined
/**
 * The JVM getter name is set apart in the same way as for cancelOutlined.
 */
@get:JvmName("getCloseAlias")
val LtgIcons.close: ImageVector get() = Close
val LtgIcons.Info: ImageVector get() = Icons.Rounded.Info
/**
 * Material names this icon MoreHoriz.
 */
val LtgIcons.MoreHorizontal: ImageVector get() = Icons.Rounded.MoreHoriz
/**
 * waitHourglass shows the empty hourglass.
 */
val LtgIcons.waitHourglass: ImageVector get() = Icons.Rounded.HourglassEmpty
