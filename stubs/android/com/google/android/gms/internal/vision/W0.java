// Stand-in for the Vision native barcode detector handle (Play services vision, not served here): decodes frames with zxing core.
package com.google.android.gms.internal.vision;

import android.content.Context;
import android.util.SparseArray;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public final class W0 {
    public boolean a, b;
    public Context c;
    public Object d;
    public String e, f;
    public A0_2 h;
    private MultiFormatReader reader;

    /** Loads the detector (here: sets up the zxing reader). */
    public void j() {
        reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** Detects the barcode in an ARGB frame; an empty array when there is none. */
    public synchronized SparseArray<r3.m_2> detect(int[] argb, int width, int height) {
        if (reader == null) j();
        SparseArray<r3.m_2> found = new SparseArray<>();
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb))));
            r3.m_2 barcode = new r3.m_2();
            barcode.n = result.getText();
            found.append(0, barcode);
        } catch (NotFoundException e) {
            // no barcode in this frame
        } finally {
            reader.reset();
        }
        return found;
    }
}
