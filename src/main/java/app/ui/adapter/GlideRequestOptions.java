package app.ui.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import c.b.a.n.n.k;
import c.b.a.n.p.c.l;
import c.b.a.r.a_2;

/**
 * Each override only narrows the return type, so chained calls keep returning GlideRequestOptions.
 * The casts hold only while the superclass calls return an instance of this class. CheckResult
 * lint is suppressed for the whole class.
 */
@SuppressLint("CheckResult")
public final class GlideRequestOptions extends c.b.a.r.e_2 implements Cloneable {

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions b(@NonNull a_2<?> options) {
        return (GlideRequestOptions) super.b(options);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions e(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.e(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions f(@NonNull k strategy) {
        return (GlideRequestOptions) super.f(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions g(@NonNull l compression) {
        return (GlideRequestOptions) super.g(compression);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions i() {
        // Unlike the other overrides, this sets v on this same instance and returns it without
        // calling super.
        v = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions k() {
        return (GlideRequestOptions) super.k();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions n(int width, int height) {
        return (GlideRequestOptions) super.n(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions o(@NonNull c.b.a.f_2 priority) {
        return (GlideRequestOptions) super.o(priority);
    }

    @NonNull
    @CheckResult
    public <Y> GlideRequestOptions q(@NonNull c.b.a.n.g_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.q(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions r(@NonNull c.b.a.n.f_2 key) {
        return (GlideRequestOptions) super.r(key);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestOptions s(boolean isCacheable) {
        return (GlideRequestOptions) super.s(isCacheable);
    }

    @NonNull
    @CheckResult
    public GlideRequestOptions v(boolean skip) {
        return (GlideRequestOptions) super.v(skip);
    }

    /**
     * clone goes through d_5, so a copy is whatever d_5 yields, cast to this class.
     */
    @NonNull
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.d_5();
    }
}
