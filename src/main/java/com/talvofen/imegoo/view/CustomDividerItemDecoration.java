/*
 * Draws 2-pixel divider lines between RecyclerView items, along the bottom of each child in
 * vertical mode or along its right side in horizontal mode. getItemOffsets reserves the space and
 * onDraw paints the lines, and both dispatch on orientation. Any other orientation value gives no
 * offsets and no lines. The three public fields are read on every pass, so they must be set before
 * layout.
 */
package com.talvofen.imegoo.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {
	public Paint dividerPaint;
	/**
	 * Compared with RecyclerView.VERTICAL and HORIZONTAL; left at its default of 0 it equals
	 * HORIZONTAL.
	 */
	public int orientation;
	/**
	 * Inset in pixels, applied across the divider's length and as matching item offsets on those
	 * two sides.
	 */
	public int dividerPadding;

	public final void getHorizontalItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		// Views whose adapter position is unknown, such as ones being removed, get no offsets.
		if (position != RecyclerView.NO_POSITION) {
			outRect.right = 2;
			outRect.top = dividerPadding;
			outRect.bottom = dividerPadding;
		}
	}

	public final void getVerticalItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view);
		if (position != RecyclerView.NO_POSITION) {
			outRect.left = dividerPadding;
			outRect.right = dividerPadding;
			outRect.bottom = 2;
		}
	}

	public final void drawHorizontal(Canvas c, RecyclerView parent) {
		int top = parent.getPaddingTop();
		int bottom = parent.getHeight() - parent.getPaddingBottom();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final int left = child.getRight() + params.rightMargin;
			final int right = left + 2;
			c.drawRect(left, top + dividerPadding, right, bottom - dividerPadding, dividerPaint);
		}
	}

	public final void drawVertical(Canvas c, RecyclerView parent) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			// For a child with bottom 100 and bottomMargin 8, the line covers y 108 to 110. It
			// spans from the left padding plus dividerPadding to the right edge minus the right
			// padding and dividerPadding.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + 2;
			c.drawRect(left + dividerPadding, top, right - dividerPadding, bottom, dividerPaint);
		}
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (orientation == RecyclerView.VERTICAL) {
			getVerticalItemOffsets(outRect, view, parent, state);
		} else if (orientation == RecyclerView.HORIZONTAL) {
			getHorizontalItemOffsets(outRect, view, parent, state);
		}
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		if (orientation == RecyclerView.VERTICAL) {
			drawVertical(c, parent);
		} else if (orientation == RecyclerView.HORIZONTAL) {
			drawHorizontal(c, parent);
		}
	}
}
