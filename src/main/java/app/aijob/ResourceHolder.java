package app.aijob;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.welrator.boysskins.models.volley_upload.UploadResponse;
/* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
import com.onesignal.q1_2;
import com.onesignal.s1_2;
*/

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

/* FEEDS-LATER: appcompat's TintTypedArray lookups; nothing in the program reads attributes through this copy, and its resource helpers' short names (q1.c_2, glide c_2.l, q.r_2, r1.k, app.ui.Q_2) are not mended yet.
import app.ui.Q_2;
*/

import app.upload.UploadedSkinJob;

/**
 * A holder of three untyped slots used in several unrelated roles. Each method casts the slots to
 * the types its constructor stored. Calling a method meant for a different role throws
 * ClassCastException.
 */
public final class ResourceHolder {

    public Object first;
    public Object second;
    public Object third;

    /**
     * third becomes a nested holder of (logger, dbHelper, preferences). createOutcomeService reads
     * it back.
     */
    /* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
    public ResourceHolder(com.onesignal.l_2 logger, com.onesignal.l_2 apiClient, q1_2 dbHelper, com.onesignal.l_2 preferences) {
        R8.k.e(logger, "logger");
        R8.k.e(apiClient, "apiClient");
        this.first = logger;
        this.second = apiClient;
        R8.k.b(dbHelper);
        R8.k.b(preferences);
        R8.k.e(logger, "logger");
        R8.k.e(dbHelper, "dbHelper");
        R8.k.e(preferences, "preferences");
        ResourceHolder cache = new ResourceHolder();
        cache.first = logger;
        cache.second = dbHelper;
        cache.third = preferences;
        this.third = cache;
    }
    */

    /**
     * A null or empty array adds nothing. An entry that fails getString is printed and skipped,
     * and the remaining entries are still read.
     */
    /* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
    public static void parseInfluenceIds(ArrayList arrayList, JSONArray jSONArray, int channel) {
        String influenceId;
        if (jSONArray != null) {
            if (jSONArray.length() > 0) {
                for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                    try {
                        influenceId = jSONArray.getString(i2);
                        R8.k.d(influenceId, "influenceId");
                        v8.a_2 influence = new v8.a_2(influenceId, channel);
                        arrayList.add(influence);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    */

    /**
     * Ordinal 0 fills direct and ordinal 1 fills indirect. Other ordinals change nothing. A
     * malformed str throws before any field is assigned.
     */
    /* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
    public static void applyInfluenceIds(s8.b_2 type, f5.o_2 direct, f5.o_2 indirect, String str, d0.g_2 params) throws JSONException {
        switch (type.ordinal()) {
            case 0:
                direct.c = new JSONArray(str);
                if (params != null) {
                    params.b = direct;
                }
                break;
            case 1:
                indirect.c = new JSONArray(str);
                if (params != null) {
                    params.c = indirect;
                }
                break;
            default:
                break;
        }
    }
    */

    /**
     * Returns null for any ordinal other than 0 or 1. Only the matching slot of the result is
     * non-null.
     */
    /* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
    public static d0.g_2 createInfluenceParams(s8.b_2 type, f5.o_2 direct, f5.o_2 indirect, String str) throws JSONException {
        switch (type.ordinal()) {
            case 0:
                direct.b = new JSONArray(str);
                return new d0.g_2(17, direct, null);
            case 1:
                indirect.b = new JSONArray(str);
                return new d0.g_2(17, null, indirect);
            default:
                return null;
        }
    }
    */

    /**
     * The returned holder owns the TypedArray. recycleAttributes must be called once reading is
     * done.
     */
    public static ResourceHolder obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        return new ResourceHolder(context, obtainStyledAttributes);
    }

    /**
     * Expects first = parameters, second = public point and third = optional Integer id. The id
     * must be present exactly when parameters.a() is true. An unknown variant throws
     * IllegalStateException rather than GeneralSecurityException.
     */
    /* FEEDS-LATER: Tink's key builders copied from the library; the parameter and key classes they fill are internal to the served tink-android (its public builders do the same), and nothing in the program calls them.
    public r6.e_2 buildEcdsaKey() throws GeneralSecurityException {
        r6.c_2 parameters = (r6.c_2) first;
        if (parameters == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        ECPoint publicPoint = (ECPoint) second;
        if (publicPoint == null) {
            throw new GeneralSecurityException("Cannot build without public point");
        }
        l6.f_2.b(publicPoint, parameters.b.b.getCurve());
        if (((r6.c_2) first).a() && (Integer) third == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((r6.c_2) first).a() && (Integer) third != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        r6.b_2 variant = ((r6.c_2) first).d;
        x6.a_2 outputPrefixBytes;
        if (variant == r6.b_2.k) {
            outputPrefixBytes = l6.z_2.a;
        } else if (variant == r6.b_2.j || variant == r6.b_2.i) {
            outputPrefixBytes = l6.z_2.a((Integer) third);
        } else if (variant == r6.b_2.h) {
            outputPrefixBytes = l6.z_2.b((Integer) third);
        } else {
            throw new IllegalStateException("Unknown EcdsaParameters.Variant: " + ((r6.c_2) first).d);
        }
        return new r6.e_2((r6.c_2) first, (ECPoint) second, outputPrefixBytes, (Integer) third);
    }
    */

    /* FEEDS-LATER: Tink's key builders copied from the library; the parameter and key classes they fill are internal to the served tink-android (its public builders do the same), and nothing in the program calls them.
    public r6.w_2 buildRsaSsaPkcs1Key() throws GeneralSecurityException {
        if ((r6.u_2) first == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        BigInteger modulus = (BigInteger) second;
        if (modulus == null) {
            throw new GeneralSecurityException("Cannot build without modulus");
        }
        // The match must be exact. For example, parameters requiring 2048 reject a modulus whose
        // bitLength() is 2047.
        int bitLength = modulus.bitLength();
        r6.u_2 parameters = (r6.u_2) first;
        int requiredSize = parameters.a;
        if (bitLength != requiredSize) {
            throw new GeneralSecurityException(S4.b_2.l(bitLength, requiredSize, "Got modulus size ",
                    ", but parameters requires modulus size "));
        }
        if (parameters.a() && (Integer) third == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((r6.u_2) first).a() && (Integer) third != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        r6.t_2 variant = ((r6.u_2) first).c;
        x6.a_2 outputPrefixBytes;
        if (variant == r6.t_2.e) {
            outputPrefixBytes = l6.z_2.a;
        } else if (variant == r6.t_2.d || variant == r6.t_2.c) {
            outputPrefixBytes = l6.z_2.a((Integer) third);
        } else if (variant == r6.t_2.b) {
            outputPrefixBytes = l6.z_2.b((Integer) third);
        } else {
            throw new IllegalStateException("Unknown RsaSsaPkcs1Parameters.Variant: " + ((r6.u_2) first).c);
        }
        return new r6.w_2((r6.u_2) first, (BigInteger) second, outputPrefixBytes, (Integer) third);
    }
    */

    /**
     * Same checks and prefix choice as the PKCS1 builder, applied to the PSS parameter types.
     */
    /* FEEDS-LATER: Tink's key builders copied from the library; the parameter and key classes they fill are internal to the served tink-android (its public builders do the same), and nothing in the program calls them.
    public r6.E_2 buildRsaSsaPssKey() throws GeneralSecurityException {
        if ((r6.C_2) first == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        BigInteger modulus = (BigInteger) second;
        if (modulus == null) {
            throw new GeneralSecurityException("Cannot build without modulus");
        }
        int bitLength = modulus.bitLength();
        r6.C_2 parameters = (r6.C_2) first;
        int requiredSize = parameters.a;
        if (bitLength != requiredSize) {
            throw new GeneralSecurityException(S4.b_2.l(bitLength, requiredSize, "Got modulus size ",
                    ", but parameters requires modulus size "));
        }
        if (parameters.a() && (Integer) third == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!((r6.C_2) first).a() && (Integer) third != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        r6.B_2 variant = ((r6.C_2) first).c;
        x6.a_2 outputPrefixBytes;
        if (variant == r6.B_2.e) {
            outputPrefixBytes = l6.z_2.a;
        } else if (variant == r6.B_2.d || variant == r6.B_2.c) {
            outputPrefixBytes = l6.z_2.a((Integer) third);
        } else if (variant == r6.B_2.b) {
            outputPrefixBytes = l6.z_2.b((Integer) third);
        } else {
            throw new IllegalStateException("Unknown RsaSsaPssParameters.Variant: " + ((r6.C_2) first).c);
        }
        return new r6.E_2((r6.C_2) first, (BigInteger) second, outputPrefixBytes, (Integer) third);
    }
    */

    /* FEEDS-LATER: OneSignal SDK internals (its logger, API client, db helper, prefs and influence types), not served.
    public u8.b_2 createOutcomeService() {
        com.onesignal.l_2 client = (com.onesignal.l_2) this.second;
        com.onesignal.l_2 logger = (com.onesignal.l_2) this.first;
        ResourceHolder cache = (ResourceHolder) this.third;
        // The stored flag defaults to false, so service version 0 is used unless the flag was set.
        if (s1_2.b(s1_2.a, "PREFS_OS_OUTCOMES_V2", false)) {
            R8.k.e(client, "client");
            u8.c_2 service = new u8.c_2(client, 1);
            R8.k.e(logger, "logger");
            return new u8.b_2(logger, cache, service, 1);
        }
        R8.k.e(client, "client");
        u8.c_2 service = new u8.c_2(client, 0);
        R8.k.e(logger, "logger");
        return new u8.b_2(logger, cache, service, 0);
    }
    */

    /* FEEDS-LATER: Compose draw-scope internals (its stored draw parameters).
    public n0.o_2 getStoredSettings() {
        return ((p0.b_2) this.third).a.c;
    }
    */

    /**
     * Tries the resource id first. It falls back to the TypedArray's own lookup when the attribute
     * is absent, the id is 0, or the lookup returns null.
     */
    /* FEEDS-LATER: appcompat's TintTypedArray lookups; nothing in the program reads attributes through this copy, and its resource helpers' short names (q1.c_2, glide c_2.l, q.r_2, r1.k, app.ui.Q_2) are not mended yet.
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = q1.c_2.c((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }
    */

    /**
     * Unlike getColorStateList, a non-zero resource id returns the result of
     * com.bumptech.glide.c_2.l with no fallback.
     */
    /* FEEDS-LATER: appcompat's TintTypedArray lookups; nothing in the program reads attributes through this copy, and its resource helpers' short names (q1.c_2, glide c_2.l, q.r_2, r1.k, app.ui.Q_2) are not mended yet.
    public Drawable getDrawableOrDefault(int attr) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(attr)) {
            int resourceId = typedArray.getResourceId(attr, 0);
            if (resourceId != 0) {
                return com.bumptech.glide.c_2.l((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(attr);
    }
    */

    /**
     * Returns null when the attribute is absent or is not a resource reference. The shared manager
     * is read under its own lock.
     */
    /* FEEDS-LATER: appcompat's TintTypedArray lookups; nothing in the program reads attributes through this copy, and its resource helpers' short names (q1.c_2, glide c_2.l, q.r_2, r1.k, app.ui.Q_2) are not mended yet.
    public Drawable getCachedDrawable(int index) {
        if (((TypedArray) this.second).hasValue(index)) {
            int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
            if (resourceId != 0) {
                q.r_2 drawableManager = q.r_2.a();
                Context context = (Context) this.first;
                Drawable drawable;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.g(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }
    */

    /**
     * The TypedValue in third is created on first use and reused by later calls. Returns null for
     * a missing resource or a restricted context.
     */
    /* FEEDS-LATER: appcompat's TintTypedArray lookups; nothing in the program reads attributes through this copy, and its resource helpers' short names (q1.c_2, glide c_2.l, q.r_2, r1.k, app.ui.Q_2) are not mended yet.
    public Typeface getTypeface(int index, int style, Q_2 callback) {
        int resourceId = ((TypedArray) this.second).getResourceId(index, 0);
        if (resourceId != 0) {
            if ((TypedValue) this.third == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            if (!context.isRestricted()) {
                return r1.k.b(context, resourceId, (TypedValue) this.third, style, callback, true, false);
            }
        }
        return null;
    }
    */

    /* FEEDS-LATER: Compose draw-scope internals (its stored draw parameters).
    public long getStoredDuration() {
        return ((p0.b_2) this.third).a.d;
    }
    */

    public void onUploadResult(UploadResponse result) {
        if (result.getCode() == 0) {
            // A code of 0 requires the message to be a decimal integer. Otherwise parseInt throws
            // before the result is posted.
            int parseInt = Integer.parseInt(result.getMessage());
            Bitmap bitmap = (Bitmap) first;
            ByteBuffer byteBuffer2 = ByteBuffer.allocate(bitmap.getByteCount());
            bitmap.copyPixelsToBuffer(byteBuffer2);
            // Identical pixel bytes always give the same hash text. Different bitmaps can still
            // share a hash.
            String hash = String.valueOf(Arrays.hashCode(byteBuffer2.array()));
            coroutines.CoroutineBuilders.launch(coroutines.CoroutineBuilders.createScope(kotlinx.coroutines.Dispatchers.getIO()), null, null, new UploadedSkinJob(parseInt, hash, (String) second, null), 3);
        }
        ((SkinUploadViewModel) third).uploadResult.setValue(result);
    }

    /**
     * After this call, none of the TypedArray-backed getters may be used.
     */
    public void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    /* FEEDS-LATER: Compose draw-scope internals (its stored draw parameters).
    public void setStoredSettings(n0.o_2 settings) {
        ((p0.b_2) this.third).a.c = settings;
    }

    public void setStoredLevel(b1.c_2 level) {
        ((p0.b_2) this.third).a.a = level;
    }

    public void setStoredSource(b1.j_2 source) {
        ((p0.b_2) this.third).a.b = source;
    }

    public void setStoredDuration(long duration) {
        ((p0.b_2) this.third).a.d = duration;
    }
    */

    // Inserts into three parallel lists kept ordered by primary value, then by secondary value.
    public void insertSortedEntry(String str, double primary, double secondary) {
        ArrayList secondaries = (ArrayList) this.second;
        ArrayList primaries = (ArrayList) this.third;
        ArrayList names = (ArrayList) this.first;
        int index = 0;
        // Stops at the first entry that sorts after the new one, so ties on both keys go after the
        // existing equal entries. For example, primaries [1,2,2] with secondaries [5,3,7] place
        // (2,4) at index 2. A NaN primary is never less than anything and goes last.
        while (index < names.size()) {
            double then = (Double) primaries.get(index);
            double thenSecondary = (Double) secondaries.get(index);
            if (primary < then || then == primary && secondary < thenSecondary) {
                break;
            }
            index++;
        }
        // All three lists get the same index so they stay aligned. They must already be the same
        // length.
        names.add(index, str);
        primaries.add(index, Double.valueOf(primary));
        secondaries.add(index, Double.valueOf(secondary));
    }

    /* FEEDS-LATER: a library's internal iterator holder (t3), not identified.
    public ResourceHolder(t3.b_2 obj, Object resourcesList2, t3.h_2 iterator) {
        this.first = obj;
        this.second = resourcesList2;
        this.third = iterator;
    }
    */

    public ResourceHolder(Context context, TypedArray typedArray) {
        this.first = context;
        this.second = typedArray;
    }

    /**
     * Slot order is reversed relative to the parameters: job goes in first and engine in third.
     */
    /* FEEDS-LATER: Glide's engine internals (engine, callback and job).
    public ResourceHolder(v3.l_2 engine, L3.h_2 callback, v3.p_2 job) {
        this.third = engine;
        this.second = callback;
        this.first = job;
    }
    */

    /**
     * Used empty as the nested holder filled in the four-argument constructor.
     */
    public ResourceHolder() {
    }
}
