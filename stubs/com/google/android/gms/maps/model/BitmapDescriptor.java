// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services, absent here):
// it holds the marker image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Stand-in: the image, for the stand-in map view. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
