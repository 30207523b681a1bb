package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.b.a.i_2;
import c.b.a.j_2;
import c.b.a.o.m;

/**
 * Request manager that hands out GlideRequestBuilder instances, so loads go through the typed
 * builder.
 */
public class GlideRequestManager extends j_2 {
    public GlideRequestManager(@NonNull c.b.a.c_2 glide, @NonNull c.b.a.o.h_2 lifecycle, @NonNull m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void t(@NonNull c.b.a.r.e_2 requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions through b. The
        // stored options therefore always have that type.
        if (requestOptions instanceof GlideRequestOptions) {
            super.t(requestOptions);
        } else {
            // Wrap plain options in GlideRequestOptions
            super.t(new GlideRequestOptions().b(requestOptions));
        }
    }

    @NonNull
    @Override
    public i_2<Bitmap> m() {
        // Bitmap requests start from l(Bitmap.class) with j_2.n applied. The cast holds because l
        // always builds a GlideRequestBuilder.
        return (GlideRequestBuilder<Bitmap>) l(Bitmap.class).x_3(j_2.n);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> l(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.c_4, this, resourceClass, this.d);
    }

    @NonNull
    @Override
    public i_2<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    @NonNull
    public i_2<Drawable> p(@Nullable Object model) {
        return n().C(model);
    }

    @Override
    @NonNull
    public i_2<Drawable> q(@Nullable String string) {
        return n().D(string);
    }
}
