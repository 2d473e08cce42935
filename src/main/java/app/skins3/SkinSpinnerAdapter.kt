/*
 * Adapts ToolbarSpinnerItem entries to a toolbar spinner. The closed view shows only the title,
 * while drop-down rows get a position-based background and a tinted leading icon. Views it
 * inflates are tagged "NON_DROPDOWN", and a convertView is reused only when it has that tag.
 */
package app.skins3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.welrator.boysskins.R
import com.welrator.boysskins.ui.UiActivity

class SkinSpinnerAdapter(
    val activity: UiActivity, val items: ArrayList<ToolbarSpinnerItem>,
) : ArrayAdapter<ToolbarSpinnerItem?>(activity, 0, items) {
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = if (convertView?.tag == "NON_DROPDOWN") {
            convertView as TextView
        } else {
            val inflated = inflater.inflate(R.layout.toolbar_spinner_item_view, parent, false)
            val view = inflated as TextView
            view.tag = "NON_DROPDOWN"
            view
        }

        // The first row gets sh_toolbar_2, the last sh_toolbar_3 and the others sh_toolbar_1; with
        // 3 items, rows 0, 1 and 2 use 2, 1 and 3. A single item takes the first-row branch.
        if (position == 0) {
            itemView.setBackground(activity.getDrawable(R.drawable.sh_toolbar_2))
        } else if (position == items.size - 1) {
            itemView.setBackground(activity.getDrawable(R.drawable.sh_toolbar_3))
        } else {
            itemView.setBackground(activity.getDrawable(R.drawable.sh_toolbar_1))
        }
        itemView.setText(items.get(position).titleStr)

        // If the drawable lookup gives null, the row shows no icon.
        val icon = activity.getDrawable(items.get(position).iconId)
        icon?.setTint(activity.getColor(R.color.text_main))
        itemView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        return itemView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = if (convertView?.tag == "NON_DROPDOWN") {
            convertView!!
        } else {
            inflater.inflate(R.layout.toolbar_spinner_view, parent, false).apply {
                tag = "NON_DROPDOWN"
            }
        }

        val item = getItem(position)
        // getItem is nullable because the adapter is typed on ToolbarSpinnerItem?; a null item
        // leaves the title as inflated or reused.
        if (item != null) {
            val textView = itemView.findViewById<TextView>(R.id.title)
            textView!!.setText(item.titleStr)
        }

        return itemView
    }
}
