package app.skins4

import app.binding.SkinPreviewBindingBase

// The views of layout skin_packs under the names the packs list reads them by.

/** The shared GL surface behind the list. */
val SkinPreviewBindingBase.bmSurface get() = surfaceView

/** The pull-to-refresh layout around the list. */
val SkinPreviewBindingBase.swipeToRefresh get() = swipeRefresh

/** The page's root, which keeps the side insets clear. */
val SkinPreviewBindingBase.fragmentMainLayout get() = frameContainer
