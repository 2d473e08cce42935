/*
 * Backs a spinner with SkinPack entries. addAll appends a random-selection pack after each batch
 * it is given, getView and getDropDownView inflate their own row layouts and show each pack's
 * name, and positionOfId maps a pack id back to its index so a caller can select it.
 */
package app.skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrator.boysskins.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import entity.SkinPack;

/**
 * Spinner adapter over NorvaTra entries. items is the same list ArrayAdapter stores, so entries
 * added through addAll appear in it too.
 */
public final class SkinItemAdapter extends ArrayAdapter {
    /**
     * Built once from the activity and reused for every row.
     */
    public final LayoutInflater inflater;
    public final ArrayList items;
    public final AppCompatActivity context;

    public SkinItemAdapter(AppCompatActivity context, ArrayList items) {
        // Resource 0 is passed because both view methods inflate their own layouts and never use
        // ArrayAdapter's.
        super(context, 0, items);
        this.context = context;
        this.items = items;
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    /** positionOfId, under the name the save sheet's callbacks call it by. */
    public final int positionOf(int id) {
        return positionOfId(id);
    }

    /**
     * Scans items in order and returns the index of the first pack with the id, or -1. For
     * example, ids [4, 7, 9] with id 7 give 1; id 5 gives -1.
     */
    public final int positionOfId(int id) {
        ArrayList actionValue = items;
        Iterator iterator = actionValue.iterator();
        int index = 0;

        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (((SkinPack) iterator.next()).getId() == id) {
                break;
            }

            index++;
        }

        return index;
    }

    @Override
    public final void addAll(Collection collection) {
        // The copy keeps the caller's collection unchanged. Each call appends one pack built from
        // the randomSelection string, so it ends every batch: 3 packs in give 4 entries added, the
        // random one last.
        ArrayList actionValue = new ArrayList(collection);

        SkinPack.Companion companion = SkinPack.Companion;
        AppCompatActivity baseActivity = this.context;
        String string = baseActivity.getString(R.string.randomSelection);
        SkinPack randomItem = companion.create(string, baseActivity);


        actionValue.add(randomItem);
        super.addAll(actionValue);
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        // A passed-in view tagged "NON_DROPDOWN" is reused; a null or untagged view is replaced by
        // a newly inflated dropdown row carrying the same tag.
        Object label = view != null ? view.getTag() : null;
        boolean bl = java.util.Objects.equals(label, "NON_DROPDOWN");


        if (!bl) {
            view = inflater.inflate(R.layout.spinner_item_dropdown, parent, false);

            String label_2 = "NON_DROPDOWN";
            view.setTag(label_2);
        }

        View view_3 = view.findViewById(R.id.spinnerText);
        TextView view_2 = (TextView)view_3;
        ArrayList arrayList = items;
        // Reads the backing list directly, so position must lie within items.
        Object obj = arrayList.get(position);
        String name = ((SkinPack)obj).getName();
        view_2.setText(name);

        return view;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Object label = convertView != null ? convertView.getTag() : null;
        boolean bl = java.util.Objects.equals(label, "NON_DROPDOWN");

        View view;
        if (bl) {
            view = convertView;
        } else {
            view = inflater.inflate(R.layout.spinner_item, parent, false);

            String str = "NON_DROPDOWN";
            view.setTag(str);
        }

        // When getItem returns null the row keeps whatever text it already had.
        SkinPack item = (SkinPack)this.getItem(position);
        if (item != null) {
            View view_3 = view.findViewById(R.id.spinnerText);
            TextView view_2 = (TextView)view_3;
            String name = item.getName();
            view_2.setText(name);
        }

        return view;
    }
}
