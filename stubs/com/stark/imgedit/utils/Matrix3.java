// Stand-in for the image editor library's 3x3 matrix helper (row-major, as android.graphics.Matrix).
package com.stark.imgedit.utils;

public class Matrix3 {
    private final float[] mValues = new float[9];

    public Matrix3(float[] values) {
        System.arraycopy(values, 0, mValues, 0, 9);
    }

    /**
     * The inverse, by the adjugate over the determinant.
     */
    public Matrix3 inverseMatrix() {
        float[] m = mValues;
        float[] inv = {
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        float det = m[0] * inv[0] + m[1] * inv[3] + m[2] * inv[6];
        for (int i = 0; i < 9; i++) {
            inv[i] /= det;
        }
        return new Matrix3(inv);
    }

    public float[] getValues() {
        return mValues.clone();
    }
}
