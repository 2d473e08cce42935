package app.skins3

/** The Kotlin side of the feed tabs names their base class SkinsFragment. */
typealias SkinsFragment = BaseSkinsFragment

/** The feed grid's paging scroll listener, as the Kotlin side names it. */
typealias SpacingDecoration = GridSpacingDecoration
