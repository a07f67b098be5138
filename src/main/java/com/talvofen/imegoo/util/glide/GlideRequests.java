/*
 * Subclasses Glide's RequestManager so that requests come back typed as GlideRequest and options
 * as GlideOptions. as() builds each GlideRequest directly, and the load overloads, g and m cast
 * the superclass result to GlideRequest. loadBitmap and loadUri are named wrappers over the
 * generic load.
 */
package com.talvofen.imegoo.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import d0.f;

import imageload.GlideOptions;
import imageload.GlideRequest;

public class GlideRequests extends RequestManager {

	public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
		super(glide, lifecycle, requestManagerTreeNode, context);
	}

	@Override
	public void B(f requestOptions) {
		// Options already of type GlideOptions pass straight through; anything else is applied
		// onto a new GlideOptions, so the superclass always receives that type.
		if (requestOptions instanceof GlideOptions) {
			super.B(requestOptions);
		} else {
			super.B(new GlideOptions().apply(requestOptions));
		}
	}

	@Override
	public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
		// Uses the fields inherited from RequestManager, so the request shares this manager's
		// Glide instance and context.
		return new GlideRequest<>(this.glide, this, resourceClass, this.context);
	}

	@Override
	public GlideRequest g() {
		return (GlideRequest) super.g();
	}

	@Override
	public GlideRequest m() {
		return (GlideRequest) super.m();
	}

	public GlideRequest<Drawable> loadBitmap(Bitmap bitmap) {
		return (GlideRequest<Drawable>) super.load(bitmap);
	}

	public GlideRequest<Drawable> loadUri(Uri uri) {
		return (GlideRequest<Drawable>) super.load(uri);
	}

	@Override
	public GlideRequest<Drawable> load(Integer resId) {
		return (GlideRequest<Drawable>) super.load(resId);
	}

	@Override
	public GlideRequest<Drawable> load(Object model) {
		return (GlideRequest<Drawable>) super.load(model);
	}

	@Override
	public GlideRequest<Drawable> load(String uriStr) {
		return (GlideRequest<Drawable>) super.load(uriStr);
	}
}
