/*
 * Holds the app's Compose colours in three groups: fixed ARGB constants, lower-case and role-named
 * properties whose getters return one of those constants, and a few functions that return role
 * colours. Every name after the constants resolves to a constant, so editing one constant
 * recolours every name that points at it. Each value is written as 0xAARRGGBB, where the top byte
 * is opacity.
 */
package app.theme

import androidx.compose.ui.graphics.Color

object AppColors {

    /*
     * Each value is computed once when the object loads, so every read returns the same colour.
     */
    @get:JvmName("getBlackColor") val Black: Color = Color(0xFF000000)
    /**
     * Shadow, Scrim, Shade and Overlay are all black, with only the alpha byte rising. For
     * example, 0x80 is 128 of 255, about half opaque, and 0xCC is 204, about 80%.
     */
    val Shadow: Color = Color(0x80000000)
    val Scrim: Color = Color(0x99000000)
    val Shade: Color = Color(0xA9000000)
    val Overlay: Color = Color(0xCC000000)
    @get:JvmName("getWhiteColor") val White: Color = Color(0xFFFFFFFF)
    @get:JvmName("getIvoryColor") val Ivory: Color = Color(0xFFFFF8F2)
    /**
     * Sand and Jade keep Ivory's RGB FFF8F2 at alpha 0x99 and 0xCB. They repeat the digits instead
     * of deriving from Ivory, so changing Ivory leaves them as they are.
     */
    @get:JvmName("getSandColor") val Sand: Color = Color(0x99FFF8F2)
    val Jade: Color = Color(0xCBFFF8F2)
    @get:JvmName("getInkColor") val Ink: Color = Color(0xFF0F2D3C)
    /**
     * Lilac and Haze are Ink's RGB 0F2D3C made translucent, and Smoke and Plum do the same with
     * Navy's 08202D. Each one repeats the digits, so it does not follow later edits to Ink or
     * Navy.
     */
    val Lilac: Color = Color(0x880F2D3C)
    @get:JvmName("getHazeColor") val Haze: Color = Color(0x990F2D3C)
    @get:JvmName("getNavyColor") val Navy: Color = Color(0xFF08202D)
    @get:JvmName("getSmokeColor") val Smoke: Color = Color(0x9908202D)
    val Plum: Color = Color(0x3308202D)
    @get:JvmName("getRoseColor") val Rose: Color = Color(0xFFFDEFFF)
    @get:JvmName("getDoveColor") val Dove: Color = Color(0xFF928496)
    @get:JvmName("getStoneColor") val Stone: Color = Color(0xFF48324F)
    @get:JvmName("getSlateColor") val Slate: Color = Color(0xFF794425)
    @get:JvmName("getBlushColor") val Blush: Color = Color(0xFFF7EAE1)
    @get:JvmName("getLinenColor") val Linen: Color = Color(0xFFF0BE83)
    @get:JvmName("getSilverColor") val Silver: Color = Color(0xFF936934)
    @get:JvmName("getGraphiteColor") val Graphite: Color = Color(0xFF5F7775)
    @get:JvmName("getPearlColor") val Pearl: Color = Color(0xFF9F544C)
    @get:JvmName("getAshColor") val Ash: Color = Color(0xFF6E7377)
    @get:JvmName("getSteelColor") val Steel: Color = Color(0xFF7A8FA2)
    @get:JvmName("getCoralColor") val Coral: Color = Color(0xFFFF453A)
    val Cocoa: Color = Color(0xFFD8D8D8)
    val Apricot: Color = Color(0xFFFFB554)
    val Peach: Color = Color(0xFFFF6565)
    val Fog: Color = Color(0xFF67A9FF)
    val Clay: Color = Color(0xFFD1B8A8)
    @get:JvmName("getPewterColor") val Pewter: Color = Color(0xFF9FA7AA)
    val Sage: Color = Color(0xFF6F7F86)
    @get:JvmName("getMistColor") val Mist: Color = Color(0xFF979797)
    @get:JvmName("getOnyxColor") val Onyx: Color = Color(0xFF2872CC)

    /**
     * These are lower-case aliases. Each getter runs on every read, but most just return the
     * stored constant of the same name.
     */
    val black: Color get() = Black
    val slate: Color get() = Slate
    val mist: Color get() = Mist
    val ivory: Color get() = Ivory
    val sand: Color get() = Sand
    val pearl: Color get() = Pearl
    val steel: Color get() = Steel
    val ash: Color get() = Ash
    val silver: Color get() = Silver
    val graphite: Color get() = Graphite
    val pewter: Color get() = Pewter
    val navy: Color get() = Navy
    val smoke: Color get() = Smoke
    val dove: Color get() = Dove
    val blush: Color get() = Blush
    val rose: Color get() = Graphite
    val ink: Color get() = Ink
    val haze: Color get() = Haze
    val stone: Color get() = Stone
    val coral: Color get() = Coral
    val onyx: Color get() = Onyx
    val white: Color get() = White
    val linen: Color get() = Linen

    /** Upper-case spellings some screens use. */
    val INK: Color get() = Ink
    val BLUSH: Color get() = Blush

    /* The colours of the screens' parts, by the names the screens use. */
    val Accent: Color get() = Navy
    /**
     * Role names sit on top of the constants, and many roles share one base. For example, Ink
     * backs Background, ScreenBackground, cursor, primaryText and pageBackground among others, so
     * changing Ink moves all of them together.
     */
    val AirbnbLinen: Color get() = Linen
    val AirbnbMint: Color get() = Sage
    val AirbnbPorcelain: Color get() = Ivory
    val AirbnbSilver: Color get() = Silver
    @get:JvmName("getBackgroundColor") val Background: Color get() = Ink
    val ButtonActive: Color get() = Navy
    val ButtonBackground: Color get() = White
    val ButtonDisabled: Color get() = Stone
    @get:JvmName("getCardBackgroundColor") val CardBackground: Color get() = White
    val DisabledBorder: Color get() = Stone
    val Divider: Color get() = Linen
    @get:JvmName("getFooterBackgroundColor") val FooterBackground: Color get() = Ivory
    val Inactive: Color get() = Stone
    val Line: Color get() = Linen
    val Neutral: Color get() = Ivory
    val PagerBackground: Color get() = Ivory
    @get:JvmName("getPanelBackgroundColor") val PanelBackground: Color get() = White
    @get:JvmName("getPickerBackgroundColor") val PickerBackground: Color get() = White
    @get:JvmName("getPrimaryColor") val Primary: Color get() = Navy
    @get:JvmName("getScreenBackgroundColor") val ScreenBackground: Color get() = Ink
    val SectionSeparator: Color get() = Linen
    @get:JvmName("getSeparatorColor") val Separator: Color get() = Linen
    val TabContent: Color get() = Ink
    val appBarColor: Color get() = Ash
    val background: Color get() = Ink
    val bottomSheetBackground: Color get() = White
    val cardBackground: Color get() = White
    val cardHighlight: Color get() = Blush
    val cardSurface: Color get() = White
    val cursor: Color get() = Ink
    val disabled: Color get() = Stone
    val fieldBackground: Color get() = White
    val footerBackground: Color get() = Ivory
    val infoBoxBackground: Color get() = Ink
    val itemBackground: Color get() = Navy
    val lightGray: Color get() = Pewter
    val milesBackground: Color get() = Ivory
    val onPrimary: Color get() = White
    val onSecondary: Color get() = White
    val pageBackground: Color get() = Ink
    val panel: Color get() = White
    val panelBackground: Color get() = White
    val pickerBackground: Color get() = White
    val primary: Color get() = Navy
    val primaryText: Color get() = Ink
    val primaryVariant: Color get() = Navy
    val radioSelected: Color get() = Ivory
    val radioUnselected: Color get() = Pewter
    val regionHeaderBackground: Color get() = Navy
    val screenBackground: Color get() = Ink
    val searchBackground: Color get() = White
    val secondary: Color get() = Coral
    val secondaryText: Color get() = Stone
    val sectionBackground: Color get() = Ink
    val sectionHeader: Color get() = Navy
    val separator: Color get() = Linen
    val sheetBackground: Color get() = White
    val surface: Color get() = White
    val textFieldBackground: Color get() = White
    val topContainerBackground: Color get() = Navy

    /**
     * These are function forms of seven role properties, each returning the property of the same
     * name. Kotlin lets a function share a property's name, and the property's getter compiles to
     * a get-prefixed name, so nothing clashes.
     */
    fun appBarColor(): Color = appBarColor
    fun cardBackground(): Color = cardBackground
    fun infoBoxBackground(): Color = infoBoxBackground
    fun milesBackground(): Color = milesBackground
    fun screenBackground(): Color = screenBackground
    fun slate(): Color = slate
    fun topContainerBackground(): Color = topContainerBackground
}
