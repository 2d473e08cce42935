package app.skins4

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import app.adapters.AdapterWrapper
import app.ads.ActionClickListener
import com.welrator.boysskins.R
import com.welrator.boysskins.activity_norvatra.NorvaTraActivity
import entity.SkinPack

/**
 * The packs list's listener. A tap on a pack opens the one-pack screen through the fragment's
 * launcher, whose result reads the packs again; a long press asks whether to delete the pack
 * (ActionClickListener kind 1, which keeps the first pack).
 */
class SkinListener(private val fragment: SelviRioFragment) :
    ActivityResultCallback<ActivityResult>, AdapterWrapper.PackListener {

    override fun onActivityResult(result: ActivityResult) {
        if (fragment.isAdded) fragment.reload()
    }

    override fun onPackClicked(pack: SkinPack, position: Int) {
        val activity = fragment.activity ?: return
        if (activity.isFinishing) return
        val intent = Intent(activity, NorvaTraActivity::class.java)
            .putExtra("packId", pack.id).putExtra("packName", pack.name).putExtra("adapterPos", position)
        fragment.launcher.launch(intent)
    }

    override fun onPackLongClicked(pack: SkinPack): Boolean {
        val activity = fragment.activity ?: return false
        if (!fragment.isAdded || activity.isFinishing) return false
        AlertDialog.Builder(activity)
            .setTitle(pack.name)
            .setMessage(R.string.pack_delete_confirm)
            .setPositiveButton(R.string.action_delete, ActionClickListener(fragment, pack, 1))
            .setNegativeButton(R.string.label_cancel, null)
            .show()
        return true
    }
}
