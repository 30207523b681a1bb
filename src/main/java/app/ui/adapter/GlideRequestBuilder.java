package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.b.a.i_2;
import c.b.a.j_2;
import c.b.a.n.n.k;
import c.b.a.n.p.c.l;
import c.b.a.r.a_2;

import java.util.ArrayList;

/**
 * Overrides narrow return types to GlideRequestBuilder so chained calls keep this type. Each cast
 * needs the superclass call to return an instance of this class.
 */
public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {
    public GlideRequestBuilder(@NonNull c.b.a.c_2 glide, @NonNull j_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public i_2<TranscodeType> w(c.b.a.r.d_2<TranscodeType> requestListener) {
        if (requestListener != null) {
            if (I == null) {
                I = new ArrayList<>();
            }
            I.add(requestListener);
        }
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> x_3(@NonNull a_2<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.x_3(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> b(@NonNull a_2<?> requestOptions) {
        // b applies its options through x_3, so calling b or x_3 gives the same result.
        return (GlideRequestBuilder<TranscodeType>) super.x_3(requestOptions);
    }

    @NonNull
    @Override
    public i_2<TranscodeType> C(@Nullable Object model) {
        // C and D store the model in H, set K and return this same builder rather than a copy. D
        // differs only in taking a String.
        H = model;
        K = true;
        return this;
    }

    @NonNull
    @Override
    public i_2<TranscodeType> D(@Nullable String model) {
        H = model;
        K = true;
        return this;
    }

    @Override
    @SuppressWarnings("return")
    @SuppressLint("CheckResult")
    public GlideRequestBuilder<TranscodeType> clone() {
        // clone and d_5 share this path, so every copy comes from super.clone().
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> d_5() {
        return clone();
    }
    @NonNull
    @CheckResult
    public GlideRequestBuilder<TranscodeType> e(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder<TranscodeType>) super.e(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> f(@NonNull k strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> g(@NonNull l compression) {
        return (GlideRequestBuilder<TranscodeType>) super.g(compression);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> j() {
        return (GlideRequestBuilder<TranscodeType>) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> n(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> o(@NonNull c.b.a.f_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.o(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> q(@NonNull c.b.a.n.g_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.q(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> r(@NonNull c.b.a.n.f_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.r(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> s(boolean value) {
        return (GlideRequestBuilder<TranscodeType>) super.s(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> v(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.v(skip);
    }
}
