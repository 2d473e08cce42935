package app.decoration

/** The even grid gaps (app.decorations.SpacingItemDecoration), as the packs list names them. */
typealias SkinItemDecoration = app.decorations.SpacingItemDecoration
