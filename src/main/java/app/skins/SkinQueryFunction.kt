/*
 * Dispatches on the integer kind to one of many unrelated small operations: Compose animation and
 * unit conversions, draw and layout pass-throughs, composition-local lookups that build an
 * overscroll effect or a bring-into-view spec, semantics setters, a DataStore coordinator for a
 * file, and SQLite reads and writes on the skinItems, prompts and selviRio tables. Each branch
 * casts its argument to the type that kind expects, so a mismatched argument fails with
 * ClassCastException. Database kinds take an open connection, prepare one statement, read or
 * execute it and close it in finally, so the statement is released even when a read throws. Rows
 * of skinItems are mapped by the shared readSkinItems, and kind is the only state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.skins

import android.content.Context
import androidx.compose.foundation.OverscrollConfiguration as EffectConfig
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.mutableIntStateOf as IntState
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect as PlatformEffect
import androidx.room.util.getColumnIndexOrThrow
import model.SkinItem
import entity.SkinPack
import androidx.compose.ui.input.key.KeyEvent as EventItem
import java.io.File
import androidx.compose.animation.core.AnimationVector1D as FloatVector
import androidx.compose.ui.layout.Placeable.PlacementScope as LayoutHandle
import androidx.compose.runtime.CompositionLocalAccessorScope as ValueNode
import androidx.datastore.core.SingleProcessCoordinator as FilePath
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.SemanticsProperties as PropertyKeys
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as RenderScope
import androidx.compose.runtime.CompositionLocalAccessorScope as LocalScope
import androidx.compose.foundation.gestures.BringIntoViewSpec as DeviceSpec
import androidx.compose.foundation.gestures.PivotBringIntoViewSpec
import androidx.sqlite.SQLiteConnection as DbConnection
import androidx.sqlite.SQLiteStatement as DbStatement
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle as SelectionRect
import androidx.compose.ui.text.LinkAnnotation as SelectionSource
import androidx.compose.ui.unit.Dp as Dimension
import androidx.compose.ui.unit.Density as DisplayScale
import androidx.compose.ui.semantics.Role

/**
 * A styled range whose item can be any annotation, used as both input and output of
 * mapLinkAnnotations.
 */
private typealias SelectionLayout = AnnotatedString.Range<Any>

// Runs one of several small functions, chosen by [kind].
class SkinQueryFunction(@JvmField val kind: Int) : Function1<Any?, Any?> {
    // Returns rows whose category is exactly 'Web', in whatever order SQLite yields since there is
    // no ORDER BY; used by kind 20.
    private fun loadWebSkins(o: Any?): ArrayList<SkinItem> {
        val db = o as DbConnection
        val st = db.prepare("SELECT * FROM skinItems WHERE category = 'Web'")
        return try {
            readSkinItems(st)
        } finally {
            st.close()
        }
    }

    // Same filter as kind 18, but ordered with the most recent saveTime first; used by kind 21.
    private fun loadSavedSkins(o: Any?): ArrayList<SkinItem> {
        val db = o as DbConnection
        val st = db.prepare("SELECT * FROM skinItems WHERE saved = 1 ORDER BY saveTime DESC")
        return try {
            readSkinItems(st)
        } finally {
            st.close()
        }
    }

    // Resolves every column index by name before stepping, so a result set missing any of these
    // columns throws before any row is read; that makes it fit only SELECT * queries over
    // skinItems.
    private fun readSkinItems(c: DbStatement): ArrayList<SkinItem> {
        val colId = getColumnIndexOrThrow(c, "id")
        val colWebId = getColumnIndexOrThrow(c, "webId")
        val colTime = getColumnIndexOrThrow(c, "time")
        val colCategory = getColumnIndexOrThrow(c, "category")
        val colName = getColumnIndexOrThrow(c, "name")
        val colFileName = getColumnIndexOrThrow(c, "fileName")
        val colModel = getColumnIndexOrThrow(c, "model")
        val colImgModel = getColumnIndexOrThrow(c, "imgModel")
        val colImgPreview = getColumnIndexOrThrow(c, "imgPreview")
        val colViews = getColumnIndexOrThrow(c, "views")
        val colUploads = getColumnIndexOrThrow(c, "uploads")
        val colFavorites = getColumnIndexOrThrow(c, "favorites")
        val colInFavs = getColumnIndexOrThrow(c, "inFavs")
        val colSaved = getColumnIndexOrThrow(c, "saved")
        val colSaveTime = getColumnIndexOrThrow(c, "saveTime")
        val colFavTime = getColumnIndexOrThrow(c, "favTime")
        val colHd = getColumnIndexOrThrow(c, "hd")
        val colBlock = getColumnIndexOrThrow(c, "block")
        val out = ArrayList<SkinItem>()
        // Each step advances one row and returns false after the last, so an empty result yields
        // an empty list.
        while (c.step()) {
            val it = SkinItem()
            it.id = c.getLong(colId)
            it.webId = c.getLong(colWebId)
            it.time = c.getLong(colTime)
            it.category = c.getText(colCategory)
            // Only name, fileName, imgModel and imgPreview are checked with isNull and may become
            // null; the other text columns are read directly with getText.
            it.name = if (c.isNull(colName)) null else c.getText(colName)
            it.fileName = if (c.isNull(colFileName)) null else c.getText(colFileName)
            it.model = c.getText(colModel)
            it.imgModel = if (c.isNull(colImgModel)) null else c.getText(colImgModel)
            it.imgPreview = if (c.isNull(colImgPreview)) null else c.getText(colImgPreview)
            it.views = c.getText(colViews)
            it.uploads = c.getText(colUploads)
            it.favorites = c.getText(colFavorites)
            // Flag columns are read as 64-bit integers and narrowed with toInt.
            it.inFavs = c.getLong(colInFavs).toInt()
            it.saved = c.getLong(colSaved).toInt()
            it.saveTime = c.getLong(colSaveTime)
            it.favTime = c.getLong(colFavTime)
            it.hd = c.getLong(colHd).toInt()
            it.block = c.getLong(colBlock).toInt()
            out.add(it)
        }
        return out
    }

    // For a range carrying a LinkAnnotation with at least one of the four styles set, returns the
    // original range plus a SpanStyle range over the same bounds, using the plain style or an
    // empty SpanStyle if only focused, hovered or pressed styles exist. For example, a link over
    // 3..8 with only hoveredStyle gives [link, SpanStyle() over 3..8].
    private fun mapLinkAnnotations(url: Any?): Any {
        val link = url as SelectionLayout
        // A non-link item, or a link without styles, falls through to the single-element list.
        val ann = link.item as? SelectionSource
        if (ann != null) {
            val androidLink = ann.styles
            if (androidLink != null &&
                (androidLink.style != null || androidLink.focusedStyle != null || androidLink.hoveredStyle != null || androidLink.pressedStyle != null)
            ) {
                val src = (link.item as SelectionSource).styles
                val fixed = src?.style ?: SelectionRect()
                return listOf(link, SelectionLayout(fixed, link.start, link.end))
            }
        }
        return listOf(link)
    }

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0 to 3 move floats in and out of AnimationVector1D; Dp values go through
                // their raw float, so 16.dp becomes a vector of 16f and back to 16.dp.
                return FloatVector(p as Float)
            }
            1 -> {
                return (p as FloatVector).value
            }
            2 -> {
                return FloatVector((p as Dimension).value)
            }
            3 -> {
                return Dimension((p as FloatVector).value)
            }
            4 -> {
            (p as RenderScope).drawContent()
                return Unit
            }
            5 -> {
                // Kinds 5 and 9 only check the argument type and return Unit.
                p as LayoutHandle
                return Unit
            }
            6 -> {
                val scope = p as LocalScope
            val contextKey = LocalContext
                val node = scope as ValueNode
            // Reads the current context and overscroll configuration from composition locals; with
            // no configuration provided the result is null, meaning no overscroll effect.
            val context = with(node) { contextKey.currentValue } as Context
            val appInfoProvider = with(node) { LocalDensity.currentValue } as DisplayScale
            val opts = with(node) { LocalOverscrollConfiguration.currentValue } ?: return null
            return PlatformEffect(context, opts)
            }
            7 -> {
                return IntState(p as Int)
            }
            8 -> {
                val scope = p as LocalScope
            val contextKey = LocalContext
                val node = scope as ValueNode
                val spec: DeviceSpec
            // Devices that report the leanback (TV) feature get the pivot spec; all others get the
            // default bring-into-view spec.
            if (!with(node) { contextKey.currentValue }.packageManager
                        .hasSystemFeature("android.software.leanback")
                ) {
                spec = DeviceSpec.DefaultBringIntoViewSpec
                } else {
                spec = PivotBringIntoViewSpec
                }
                return spec
            }
            9 -> {
                p as Long
                return Unit
            }
            10 -> {
                p as EventItem
                // Returns true for every key event, which for a key-event handler means the event
                // is treated as consumed.
                return true
            }
            11 -> {
                val db = p as DbConnection
                val st = db.prepare("SELECT COUNT(*) FROM prompts")
                return try {
                    // COUNT(*) always yields one row; the else branch returns 0 if stepping yields
                    // none.
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            12 -> {
                val db = p as DbConnection
                val st = db.prepare("SELECT prompt FROM prompts ORDER BY id DESC LIMIT 1")
                return try {
                    // The newest prompt is the one with the highest id; an empty table or a null
                    // prompt gives null.
                    if (st.step() && !st.isNull(0)) st.getText(0) else null
                } finally {
                    st.close()
                }
            }
            13 -> {
                val db = p as DbConnection
                // Keeps only the 40 highest ids: with ids 1 to 45, rows 1 to 5 are deleted. A
                // single step executes the DELETE, and its result is not used.
                val st = db.prepare("DELETE FROM prompts WHERE id NOT IN (SELECT id FROM prompts ORDER BY id DESC LIMIT 40)")
                try {
                    st.step()
                } finally {
                    st.close()
                }
                return Unit
            }
            14 -> {
                val db = p as DbConnection
                val st = db.prepare("SELECT prompt FROM prompts ORDER BY id DESC")
                return try {
                    val out = ArrayList<String>()
                    while (st.step()) {
                        // Collects every prompt with the newest first.
                        out.add(st.getText(0))
                    }
                    out
                } finally {
                    st.close()
                }
            }
            15 -> {
                val db = p as DbConnection
                // Counts only rows whose category is 'Custom'.
                val st = db.prepare("SELECT COUNT(*) FROM skinItems WHERE category = 'Custom'")
                return try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            16 -> {
                val db = p as DbConnection
                // A row that is both saved and Custom appears once, and results are ordered by
                // most recent saveTime.
                val st = db.prepare("SELECT * FROM skinItems WHERE saved = 1 OR category = 'Custom' ORDER BY saveTime DESC")
                return try {
                    readSkinItems(st)
                } finally {
                    st.close()
                }
            }
            17 -> {
                val db = p as DbConnection
                // Custom rows are ordered by their own time column, not saveTime.
                val st = db.prepare("SELECT * FROM skinItems WHERE category = 'Custom' ORDER BY time DESC")
                return try {
                    readSkinItems(st)
                } finally {
                    st.close()
                }
            }
            18 -> {
                val db = p as DbConnection
                // Saved rows with no ORDER BY, unlike kind 21.
                val st = db.prepare("SELECT * FROM skinItems WHERE saved = 1")
                return try {
                    readSkinItems(st)
                } finally {
                    st.close()
                }
            }
            19 -> {
                val db = p as DbConnection
                // Favorited rows, most recently favorited first.
                val st = db.prepare("SELECT * FROM skinItems WHERE inFavs = 1 ORDER BY favTime DESC")
                return try {
                    readSkinItems(st)
                } finally {
                    st.close()
                }
            }
            20 -> {
                return loadWebSkins(p)
            }
            21 -> {
                return loadSavedSkins(p)
            }
            22 -> {
                val db = p as DbConnection
                // sqlite_sequence holds the last AUTOINCREMENT value per table. With no row for
                // selviRio yet, the result is 0.
                val st = db.prepare("SELECT seq FROM sqlite_sequence WHERE name = 'selviRio'")
                return try {
                    if (st.step()) st.getLong(0).toInt() else 0
                } finally {
                    st.close()
                }
            }
            23 -> {
                val db = p as DbConnection
                val st = db.prepare("SELECT * FROM selviRio")
                return try {
                    // Maps selviRio rows into SkinPack, where only creatorId and creatorName may
                    // be null; the 64-bit id is narrowed with toInt.
                    val colId = getColumnIndexOrThrow(st, "id")
                    val colName = getColumnIndexOrThrow(st, "name")
                    val colCreatorId = getColumnIndexOrThrow(st, "creatorId")
                    val colCreatorName = getColumnIndexOrThrow(st, "creatorName")
                    val colCreatedAt = getColumnIndexOrThrow(st, "createdAt")
                    val out = ArrayList<SkinPack>()
                    while (st.step()) {
                        val id = st.getLong(colId).toInt()
                        val name = st.getText(colName)
                        val creatorId = if (st.isNull(colCreatorId)) null else st.getText(colCreatorId)
                        val creatorName = if (st.isNull(colCreatorName)) null else st.getText(colCreatorName)
                        val createdAt = st.getLong(colCreatedAt)
                        out.add(SkinPack(id, name, creatorId, creatorName, createdAt))
                    }
                    out
                } finally {
                    st.close()
                }
            }
            24 -> {
                return mapLinkAnnotations(p)
            }
            25 -> {
            (p as PropertyReceiver).set(PropertyKeys.Heading, Unit)
                return Unit
            }
            26 -> {
                val file = p as File
                // Canonicalizing first makes relative paths, symlinks and ".." segments that name
                // the same file produce the same coordinator path; canonicalFile can throw
                // IOException.
                val absolutePath = file.canonicalFile.absolutePath
                return FilePath(absolutePath)
            }
            27 -> {
            (p as PropertyReceiver).role = Role.Button
                return Unit
            }
            28 -> {
                val bn = p as PropertyReceiver
                // Describes the node as "Close" and gives it the image role.
                bn.set(PropertyKeys.ContentDescription, listOf("Close"))
                bn.role = Role.Image
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative values, marks the node as a
                // traversal group.
                val fn = p as PropertyReceiver
                val flagKey = PropertyKeys.IsTraversalGroup
                fn.set(flagKey, true)
                return Unit
            }
        }
    }
}
