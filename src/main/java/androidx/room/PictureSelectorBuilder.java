/*
 * One object plays many unrelated roles, chosen by the integer kind that every constructor sets,
 * and keeps its state in two untyped slots, primary and secondary, whose meaning depends on that
 * kind. Kinds 9 and 11 are polynomials over a field object, with coefficients stored highest
 * degree first, and support adding, scaling, multiplying, evaluating and printing. Kind 10 is a
 * row-indexed entry cache, kind 1 binds SQL arguments onto a statement, kind 4 encodes bitmap
 * drawables through a pool and a delegate encoder, kind 13 holds weak activity and fragment
 * references for starting picker selections, and kind 14 swaps a ViewPager's scroller. Every
 * method casts the slots to the types its kind stores, so calling it on an instance of another
 * kind throws ClassCastException.
 */
package androidx.room;

import a3.BitmapPool;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import c0.Pool;
import c6.DecodeResult;
import com.bumptech.glide.load.EncodeStrategy;
import e8.LocalMedia;
import g3.BitmapDrawableResource;
import i4.Lazy;
import i4.Supplier;
import i6.ErrorCorrector;
import k6.GenericGaloisField;
import o1.Statement;
import o1.StatementBinder;
import app.picker.NoAnimScroller;
import r7.PictureSelectionBuilder;
import v6.GaloisPolyEntry;
import v6.GaloisPolyInfo;
import w2.EncodeOptions;
import w2.OptionKey;
import w2.ResourceEncoder;
import w6.ModulusGaloisField;
import z2.Option;
import z2.ResourceReference;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PictureSelectorBuilder implements StatementBinder, ResourceEncoder {
    /**
     * Set by every constructor and read by the switches in isZero, getCoefficient, getDegree,
     * evaluateAt and toString to pick the matching interpretation of the two slots.
     */
    public int kind;
    /**
     * For polynomial kinds primary is the field and secondary the coefficient array; for kind 1
     * they are the SQL text and the bind arguments; for kind 13 they are weak references.
     */
    public Object primary, secondary;

    // Kind 5 holds a reference and a pool, kind 6 holds nothing, kind 7 a builder, every other kind two maps.
    public PictureSelectorBuilder(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.primary = new AtomicReference<>();
            this.secondary = new Pool<>();
        } else if (kind == 7) {
            this.primary = new StringBuilder();
            this.secondary = null;
        } else if (kind != 6) {
            this.primary = new HashMap<>();
            this.secondary = new HashMap<>();
        }
    }

    /**
     * Kind 4: encode and getEncodeStrategy both hand off to this delegate encoder, and encode also
     * passes the pool into the resource it builds.
     */
    public PictureSelectorBuilder(BitmapPool bitmapPool, ResourceEncoder encoder) {
        this.kind = 4;
        this.primary = bitmapPool;
        this.secondary = encoder;
    }

    /**
     * The fragment slot then wraps null, so only the activity reference is ever filled.
     */
    public PictureSelectorBuilder(Activity activity) {
        this(activity, null);
    }

    /**
     * Weak references mean this object does not by itself keep the activity or fragment reachable,
     * so getActivity can later return null.
     */
    public PictureSelectorBuilder(Activity activity, Fragment forkFragment) {
        this.kind = 13;
        this.primary = new WeakReference<>(activity);
        this.secondary = new WeakReference<>(forkFragment);
    }

    public PictureSelectorBuilder(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.kind = 2;
        this.primary = constraintLayout;
        this.secondary = recyclerView;
    }

    public PictureSelectorBuilder(Fragment fragment) {
        // The activity is read from the fragment once, now; if the fragment is not attached yet it
        // is null from the start.
        this(fragment.getActivity(), fragment);
    }

    public PictureSelectorBuilder(Callback callback) {
        this.kind = 0;
        // The set compares members by identity rather than equals, so two equal but distinct
        // objects are both kept.
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = callback;
    }

    public PictureSelectorBuilder(ViewPager viewPager) {
        this.kind = 14;
        this.primary = viewPager;
        // The scroller is swapped immediately, so it is in place before the pager is used through
        // this object.
        installScroller();
    }

    public PictureSelectorBuilder(ErrorCorrector errorCorrector, DecodeResult[] decodeResultArr) {
        this.kind = 8;
        this.primary = errorCorrector;
        this.secondary = decodeResultArr;
    }

    public PictureSelectorBuilder(String sql) {
        // No bind arguments, so bindTo binds nothing for this statement.
        this(sql, null);
    }

    public PictureSelectorBuilder(String sql, Object[] bindArgs) {
        this.kind = 1;
        this.primary = sql;
        this.secondary = bindArgs;
    }

    public PictureSelectorBuilder(GenericGaloisField genericGaloisField, int[] coefficients) {
        this.kind = 9;
        // An empty array has no degree and is rejected before any field is set.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.primary = genericGaloisField;
        int coefficientsLength = coefficients.length;
        // Leading zeros are stripped so index 0 holds the highest nonzero term; for example [0, 0,
        // 3, 5] gives firstNonZero 2 and stores [3, 5], while [0, 0, 0] collapses to [0].
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.secondary = new int[]{0};
                return;
            }
            int[] trimmed = new int[(coefficientsLength - firstNonZero)];
            this.secondary = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        // No copy is made here, so the caller's array becomes this polynomial's storage and later
        // writes to it change the polynomial.
        this.secondary = coefficients;
    }

    public PictureSelectorBuilder(GaloisPolyInfo galoisPolyInfo) {
        this.kind = 10;
        // The info is copied, so later changes to the caller's object do not move this cache's row
        // range.
        this.primary = new GaloisPolyInfo(galoisPolyInfo);
        // One slot per row from firstRow to lastRow inclusive, all null at first; rows 3 to 7 give
        // 5 slots.
        this.secondary = new GaloisPolyEntry[((galoisPolyInfo.lastRow - galoisPolyInfo.firstRow) + 1)];
    }

    public PictureSelectorBuilder(ModulusGaloisField modulusGaloisField, int[] coefficients) {
        this.kind = 11;
        // Same trimming rules as the kind 9 constructor; only an empty array reaches the exception
        // at the end.
        if (coefficients.length != 0) {
            this.primary = modulusGaloisField;
            int coefficientsLength = coefficients.length;
            if (coefficientsLength <= 1 || coefficients[0] != 0) {
                this.secondary = coefficients;
                return;
            }
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.secondary = new int[]{0};
                return;
            }
            int[] trimmed = new int[(coefficientsLength - firstNonZero)];
            this.secondary = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        throw new IllegalArgumentException();
    }

    public static Intent createResultIntent(List<LocalMedia> list) {
        // The list is cast to ArrayList, so passing any other List implementation throws
        // ClassCastException.
        return new Intent().putParcelableArrayListExtra("extra_result_media", (ArrayList) list);
    }

    /**
     * Adds two kind 11 polynomials by aligning their constant terms and adding matching
     * coefficients with the field's add.
     */
    public PictureSelectorBuilder add(PictureSelectorBuilder other) {
        if (((ModulusGaloisField) this.primary).equals((ModulusGaloisField) other.primary)) {
            boolean isZero = isZero();
            PictureSelectorBuilder otherPoly = other;
            PictureSelectorBuilder thisPoly = this;
            if (isZero) {
                // If this is zero the other instance itself is returned, with no new object made.
                return otherPoly;
            }
            if (otherPoly.isZero()) {
                return thisPoly;
            }
            int[] smallerCoefficients = (int[]) thisPoly.secondary;
            int[] largerCoefficients = (int[]) otherPoly.secondary;
            // After the swap smallerCoefficients holds the longer array; with equal lengths they
            // simply trade places.
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[smallerCoefficients.length];
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            // The high terms found only in the longer array are copied unchanged; for [1, 2, 3]
            // plus [4, 5], lengthDiff is 1, so 1 is copied and the rest become add(4, 2) and
            // add(5, 3).
            System.arraycopy(smallerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i2 = lengthDiff; i2 < smallerCoefficients.length; i2++) {
                sumDiff[i2] = ((ModulusGaloisField) this.primary).add(largerCoefficients[i2 - lengthDiff], smallerCoefficients[i2]);
            }
            // The constructor trims any leading zeros the addition produced, so the result keeps
            // the same invariant.
            return new PictureSelectorBuilder((ModulusGaloisField) this.primary, sumDiff);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    /**
     * Kind 9 counterpart of add: the same alignment, with matching coefficients combined by XOR
     * instead of the field's add.
     */
    public PictureSelectorBuilder addInField(PictureSelectorBuilder other) {
        if (((GenericGaloisField) this.primary).equals((GenericGaloisField) other.primary)) {
            boolean isZero = isZero();
            PictureSelectorBuilder otherPoly = other;
            PictureSelectorBuilder thisPoly = this;
            if (isZero) {
                return otherPoly;
            }
            if (otherPoly.isZero()) {
                return thisPoly;
            }
            int[] smallerCoefficients = (int[]) thisPoly.secondary;
            int[] largerCoefficients = (int[]) otherPoly.secondary;
            if (smallerCoefficients.length <= largerCoefficients.length) {
                int[] temp = smallerCoefficients;
                smallerCoefficients = largerCoefficients;
                largerCoefficients = temp;
            }
            int[] sumDiff = new int[smallerCoefficients.length];
            int lengthDiff = smallerCoefficients.length - largerCoefficients.length;
            System.arraycopy(smallerCoefficients, 0, sumDiff, 0, lengthDiff);
            for (int i2 = lengthDiff; i2 < smallerCoefficients.length; i2++) {
                // Equal coefficients cancel to 0 under XOR, and the constructor then trims the
                // resulting leading zeros.
                sumDiff[i2] = smallerCoefficients[i2] ^ largerCoefficients[i2 - lengthDiff];
            }
            return new PictureSelectorBuilder((GenericGaloisField) this.primary, sumDiff);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public void appendTo() {
        ((StringBuilder) this.primary).append((Lazy) this.secondary);
    }

    public Activity getActivity() {
        // Returns null once the activity has been collected or if the fragment had none when this
        // object was built.
        return (Activity) ((WeakReference) this.primary).get();
    }

    /**
     * Walks the arguments in order and binds each with the matching typed call; a null array binds
     * nothing.
     */
    @Override
    public void bindTo(Statement statement) {
        Object[] objArr = (Object[]) this.secondary;
        if (objArr != null) {
            int i = 0;
            for (Object obj : objArr) {
                // Bind positions start at 1, so the counter goes up before use; {"a", 5} becomes
                // bindString(1, "a") then bindLong(2, 5).
                i++;
                // Float is widened to double, all integer types to long, and Boolean becomes 1 or
                // 0; anything else stops the loop with an exception.
                if (obj == null) {
                    ((StatementProgram) statement).bindNull(i);
                } else if (obj instanceof byte[]) {
                    ((StatementProgram) statement).bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((StatementProgram) statement).bindDouble(i, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((StatementProgram) statement).bindDouble(i, ((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    ((StatementProgram) statement).bindLong(i, ((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    ((StatementProgram) statement).bindLong(i, (long) ((Integer) obj).intValue());
                } else if (obj instanceof Short) {
                    ((StatementProgram) statement).bindLong(i, (long) ((Short) obj).shortValue());
                } else if (obj instanceof Byte) {
                    ((StatementProgram) statement).bindLong(i, (long) ((Byte) obj).byteValue());
                } else if (obj instanceof String) {
                    ((StatementProgram) statement).bindString(i, (String) obj);
                } else if (obj instanceof Boolean) {
                    ((StatementProgram) statement).bindLong(i, ((Boolean) obj).booleanValue() ? 1 : 0);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(EncodeOptions encodeOptions) {
        return ((ResourceEncoder) this.secondary).getEncodeStrategy(encodeOptions);
    }

    // Swaps the ViewPager's scroller field through reflection; failures are ignored.
    public void installScroller() {
        // The new scroller is kept in secondary even if the reflective swap below fails.
        this.secondary = new NoAnimScroller(((ViewPager) this.primary).getContext());
        try {
            // If the field cannot be found or set the exception is swallowed and the pager keeps
            // its existing scroller.
            Field declaredField = ViewPager.class.getDeclaredField("m");
            declaredField.setAccessible(true);
            declaredField.set((ViewPager) this.primary, (NoAnimScroller) this.secondary);
        } catch (Exception e) {
        }
    }

    @Override
    public String getString() {
        // Returns the SQL text that kind 1 stores in primary.
        return (String) this.primary;
    }

    public Map<OptionKey, Option<?>> getMap(boolean original) {
        // Both maps come from the int constructor; true selects secondary and false selects
        // primary.
        return (Map) (original ? this.secondary : this.primary);
    }

    public boolean hasValue() {
        // True only after setLazy has stored a value.
        return ((Lazy) this.secondary) != null;
    }

    /**
     * Tests the leading coefficient; since constructors trim leading zeros, only the
     * single-element [0] array counts as zero.
     */
    public boolean isZero() {
        switch (this.kind) {
            case 9:
                return ((int[]) this.secondary)[0] == 0;
        }
        return ((int[]) this.secondary)[0] == 0;
    }

    public void setLazy(Integer num, Supplier supplier) {
        // Replaces any earlier value, so only the latest supplier and number are kept.
        this.secondary = new Lazy(supplier, num);
    }

    public PictureSelectionBuilder createStartedLoader(int id) {
        // Passes this object as the source along with the id and a true flag.
        return new PictureSelectionBuilder(this, id, true);
    }

    public PictureSelectionBuilder createSelection(int option) {
        PictureSelectionBuilder builder = new PictureSelectionBuilder(this, 1);
        // The option is written onto the new builder's config after construction, overriding
        // whatever the constructor set.
        builder.config.option = option;
        return builder;
    }

    /**
     * Coefficients are stored highest degree first, so the coefficient of x^i sits i places from
     * the end; for [3, 5], i = 0 gives 5 and i = 1 gives 3. An i above the degree throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getCoefficient(int i) {
        switch (this.kind) {
            case 9:
                int[] coefficients = (int[]) this.secondary;
                return coefficients[(coefficients.length - 1) - i];
        }
        int[] coefficients = (int[]) this.secondary;
        return coefficients[(coefficients.length - 1) - i];
    }

    public int getDegree() {
        switch (this.kind) {
            case 9:
                // The zero polynomial [0] reports degree 0, the same as any nonzero constant.
                return ((int[]) this.secondary).length - 1;
        }
        return ((int[]) this.secondary).length - 1;
    }

    public ErrorCorrector getField() {
        switch (this.kind) {
            case 8:
                return (ErrorCorrector) this.primary;
        }
        return (ErrorCorrector) this.primary;
    }

    public GaloisPolyEntry getCachedEntry(int row) {
        GaloisPolyEntry[] galoisPolyEntryArr = (GaloisPolyEntry[]) this.secondary;
        // Rows are shifted by firstRow to get the slot; a row outside the range throws
        // ArrayIndexOutOfBoundsException.
        GaloisPolyEntry entry = galoisPolyEntryArr[row - ((GaloisPolyInfo) this.primary).firstRow];
        if (entry != null) {
            return entry;
        }
        // Look for the nearest filled entry up to four rows away on either side.
        for (int offset = 1; offset < 5; offset++) {
            // Looking below before above means a tie between two filled neighbours goes to the
            // lower row; with firstRow 10 and row 12 the order is slots 1, 3, 0, 4 and so on.
            int index = row - ((GaloisPolyInfo) this.primary).firstRow;
            if (index - offset >= 0) {
                GaloisPolyEntry before = ((GaloisPolyEntry[]) this.secondary)[index - offset];
                if (before != null) {
                    return before;
                }
            }
            if (index + offset < ((GaloisPolyEntry[]) this.secondary).length) {
                GaloisPolyEntry after = ((GaloisPolyEntry[]) this.secondary)[index + offset];
                if (after != null) {
                    return after;
                }
            }
        }
        // Null when no slot within four rows on either side is filled.
        return null;
    }

    public int toIndex(int row) {
        return row - ((GaloisPolyInfo) this.primary).firstRow;
    }

    public PictureSelectorBuilder negative() {
        int length = ((int[]) this.secondary).length;
        int[] negated = new int[length];
        for (int i = 0; i < length; i++) {
            // Each coefficient is negated as 0 minus it in the field, so the result has the same
            // length and degree.
            negated[i] = ((ModulusGaloisField) this.primary).subtract(0, ((int[]) this.secondary)[i]);
        }
        return new PictureSelectorBuilder((ModulusGaloisField) this.primary, negated);
    }

    /**
     * Multiplies two kind 11 polynomials by summing every pairwise product into position i + j,
     * all in field arithmetic.
     */
    public PictureSelectorBuilder multiply(PictureSelectorBuilder other) {
        if (!((ModulusGaloisField) this.primary).equals((ModulusGaloisField) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (!isZero() && !other.isZero()) {
            int[] aCoefficients = (int[]) this.secondary;
            int aLength = aCoefficients.length;
            int[] bCoefficients = (int[]) other.secondary;
            int bLength = bCoefficients.length;
            // Lengths 2 and 3 give 4 slots, one per degree from 0 to 3.
            int[] product = new int[((aLength + bLength) - 1)];
            for (int i = 0; i < aLength; i++) {
                int aCoeff = aCoefficients[i];
                for (int j = 0; j < bLength; j++) {
                    product[i + j] = ((ModulusGaloisField) this.primary).add(product[i + j], ((ModulusGaloisField) this.primary).multiply(aCoeff, bCoefficients[j]));
                }
            }
            return new PictureSelectorBuilder((ModulusGaloisField) this.primary, product);
        } else {
            // A zero factor returns the field's shared zero polynomial rather than a new one.
            return ((ModulusGaloisField) this.primary).zero;
        }
    }

    public PictureSelectorBuilder subtract(PictureSelectorBuilder other) {
        if (!((ModulusGaloisField) this.primary).equals((ModulusGaloisField) other.primary)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        } else if (other.isZero()) {
            // Subtracting zero returns this instance unchanged.
            return this;
        } else {
            return add(other.negative());
        }
    }

    public PictureSelectorBuilder scaleInModulus(int scalar) {
        // Scaling by 0 returns the field's zero polynomial and by 1 returns this instance,
        // skipping the loop in both cases.
        if (scalar == 0) {
            return ((ModulusGaloisField) this.primary).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int length = ((int[]) this.secondary).length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = ((ModulusGaloisField) this.primary).multiply(((int[]) this.secondary)[i], scalar);
        }
        return new PictureSelectorBuilder((ModulusGaloisField) this.primary, product);
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        ResourceReference reference = (ResourceReference) resource;
        // Takes the bitmap out of the drawable, wraps it with the pool into a bitmap resource, and
        // lets the delegate encoder write it to the file.
        return ((ResourceEncoder) this.secondary).encode(new BitmapDrawableResource(((BitmapDrawable) reference.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    public int evaluateAt(int x) {
        int result;
        switch (this.kind) {
            case 9:
                // x = 0 returns the constant term, and x = 1 XORs all coefficients, since every
                // power of 1 is 1.
                if (x == 0) {
                    result = getCoefficient(0);
                } else if (x == 1) {
                    result = 0;
                    for (int c : (int[]) this.secondary) {
                        result ^= c;
                    }
                } else {
                    // Horner's scheme from the highest term down: for [3, 5] the result is
                    // multiply(x, 3) XOR 5.
                    result = ((int[]) this.secondary)[0];
                    int size = ((int[]) this.secondary).length;
                    for (int i = 1; i < size; i++) {
                        result = ((GenericGaloisField) this.primary).multiply(x, result) ^ ((int[]) this.secondary)[i];
                    }
                }
                return result;
        }
        // Arithmetic modulo 929.
        if (x == 0) {
            // At x = 0 only the constant term remains; at x = 1 the coefficients are summed,
            // reducing after each addition.
            result = getCoefficient(0);
        } else if (x == 1) {
            result = 0;
            for (int value : (int[]) this.secondary) {
                result = (result + value) % 929;
            }
        } else {
            // Horner's scheme with the field's multiply; for [1, 2] at x = 2 the result is
            // (multiply(2, 1) + 2) % 929.
            result = ((int[]) this.secondary)[0];
            int size = ((int[]) this.secondary).length;
            for (int i = 1; i < size; i++) {
                result = (((ModulusGaloisField) this.primary).multiply(x, result) + ((int[]) this.secondary)[i]) % 929;
            }
        }
        return result;
    }

    /**
     * Kind 9 counterpart of scaleInModulus, using the field's multiply and the same shortcuts for
     * 0 and 1.
     */
    public PictureSelectorBuilder scaleBy(int scalar) {
        if (scalar == 0) {
            return ((GenericGaloisField) this.primary).zero;
        }
        if (scalar == 1) {
            return this;
        }
        int size = ((int[]) this.secondary).length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = ((GenericGaloisField) this.primary).multiply(((int[]) this.secondary)[i], scalar);
        }
        return new PictureSelectorBuilder((GenericGaloisField) this.primary, product);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 9:
                // Only kind 9 prints the zero polynomial as "0".
                if (isZero()) {
                    return "0";
                }
                // The capacity is an estimate of eight characters per degree; the builder grows if
                // it needs more.
                StringBuilder result = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(degree == getDegree() ? "-" : " - ");
                            coefficient = -coefficient;
                        } else if (result.length() > 0) {
                            result.append(" + ");
                        }
                        // A coefficient of 1 is left out before x, but a constant term is always
                        // printed.
                        if (degree == 0 || coefficient != 1) {
                            GenericGaloisField field = (GenericGaloisField) this.primary;
                            if (coefficient == 0) {
                                throw new IllegalArgumentException();
                            }
                            // The coefficient is printed as a power of a using the field's log
                            // table, so a power of 0 prints as 1 and a power of 1 as a.
                            int alphaPower = field.logTable[coefficient];
                            if (alphaPower == 0) {
                                result.append('1');
                            } else if (alphaPower == 1) {
                                result.append('a');
                            } else {
                                result.append("a^");
                                result.append(alphaPower);
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x');
                            } else {
                                result.append("x^");
                                result.append(degree);
                            }
                        }
                    }
                }
                return result.toString();
            case 10:
                // One line per slot, with the printed row counted from 0 instead of firstRow;
                // empty slots show blanks in place of the entry's row number and value.
                try (Formatter formatter = new Formatter()) {
                    GaloisPolyEntry[] galoisPolyEntryArr = (GaloisPolyEntry[]) this.secondary;
                    int length = galoisPolyEntryArr.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        GaloisPolyEntry entry = galoisPolyEntryArr[i];
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), entry.rowNumber, entry.value);
                            row++;
                        }
                    }
                    // The text is read inside the try block, before try-with-resources closes the
                    // formatter.
                    return formatter.toString();
                }
            case 11:
                // Kind 11 prints coefficients as plain integers; with no nonzero coefficient the
                // loop appends nothing and the result is empty.
                StringBuilder result2 = new StringBuilder(getDegree() * 8);
                for (int degree2 = getDegree(); degree2 >= 0; degree2--) {
                    int coefficient2 = getCoefficient(degree2);
                    if (coefficient2 != 0) {
                        if (coefficient2 < 0) {
                            result2.append(" - ");
                            coefficient2 = -coefficient2;
                        } else if (result2.length() > 0) {
                            result2.append(" + ");
                        }
                        if (degree2 == 0 || coefficient2 != 1) {
                            result2.append(coefficient2);
                        }
                        if (degree2 != 0) {
                            if (degree2 == 1) {
                                result2.append('x');
                            } else {
                                result2.append("x^");
                                result2.append(degree2);
                            }
                        }
                    }
                }
                return result2.toString();
            default:
                // Any other kind falls back to Object's class name and hash form.
                return super.toString();
        }
    }
}
