/*
 * A value object that pairs an optional bitmap with a required arms type string and compares them
 * field by field.
 */
package app.aijob;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedModel {
    public final Bitmap bitmap;
    public final String armsType;

    public SelectedModel(Bitmap bitmap, String str) {
        // Only armsType is checked; bitmap may be null, and both equals and hashCode handle that
        // case.
        Intrinsics.checkNotNullParameter(str, "armsType");
        this.bitmap = bitmap;
        this.armsType = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedModel)) {
            return false;
        }
        SelectedModel selectedModel = (SelectedModel) obj;
        if (!Intrinsics.areEqual(this.bitmap, selectedModel.bitmap)) {
            return false;
        }
        return Intrinsics.areEqual(this.armsType, selectedModel.armsType);
    }

    public final int hashCode() {
        // With a null bitmap the hash is armsType's hash alone; otherwise it is 31 times the
        // bitmap hash plus armsType's hash, so equal objects hash equally.
        if (this.bitmap == null) {
            return this.armsType.hashCode();
        }
        return this.armsType.hashCode() + (this.bitmap.hashCode() * 31);
    }

    public final String toString() {
        return "SelectedModel(bitmap=" + this.bitmap + ", armsType=" + this.armsType + ")";
    }
}
