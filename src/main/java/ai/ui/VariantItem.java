/*
 * Value type for one variant entry: a drawable, a bitmap, a non-null arms type and a selected
 * flag. equals compares all four fields, and a null drawable or bitmap equals only another null.
 * hashCode uses the same fields, with multiplier 31 and 1231 or 1237 for the flag when both
 * nullable fields are set, and Objects.hash otherwise, so equal items always hash alike.
 */
package ai.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class VariantItem {
    public final Drawable drawable;
    public final Bitmap model;
    public final String armsType;
    public final boolean selected;

    public VariantItem(Drawable drawable, Bitmap bitmap, String string, boolean selected) {
        // Only armsType is checked; the drawable and the bitmap may be null.
        Intrinsics.checkNotNullParameter(string, "armsType");
        this.drawable = drawable;
        this.model = bitmap;
        this.armsType = string;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VariantItem)) {
            return false;
        }
        VariantItem other = (VariantItem) object;
        if (!Intrinsics.areEqual(this.drawable, other.drawable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.armsType, other.armsType)) {
            return false;
        }
        return this.selected == other.selected ? true : false;
    }

    @Override
    public final int hashCode() {
        if (this.drawable == null || this.model == null) {
            return java.util.Objects.hash(this.drawable, this.model, this.armsType, this.selected);
        }
        int result = this.drawable.hashCode() * 31;
        // E.g. field hashes 1, 2 and 3 with selected true give ((1 * 31 + 2) * 31 + 3) * 31 + 1231
        // = 33037.
        return ((result + this.model.hashCode()) * 31 + this.armsType.hashCode()) * 31 + (int) (this.selected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "VariantItem(drawable=" + this.drawable + ", model=" + this.model + ", armsType=" + this.armsType + ", selected=" + this.selected + ")";
    }
}
