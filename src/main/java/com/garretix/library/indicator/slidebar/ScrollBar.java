/*
 * Contract for a sliding tab indicator: it supplies its view, its placement relative to the tab
 * text and a size for each position, and follows page-scroll progress.
 */
package com.garretix.library.indicator.slidebar;

import android.view.View;

public interface ScrollBar {
	
	enum Gravity { 
		TOP,           // 滚动条位于文字上面
		TOP_FLOAT,     // 滚动条漂浮在文字上面
		BOTTOM,        // 滚动条位于文字下面
		BOTTOM_FLOAT,  // 滚动条漂浮在文字下面
		CENTENT,       // 文字位于滚动条中间
		CENTENT_BACKGROUND, // 文字位于滚动条中间,
	}
	
	public View getSlideView();
	
	public void onPageScrolled(int position, float offset, int offsetPx);
	
	public Gravity getGravity();
	
	public int getHeight(int position);
	
	public int getWidth(int position);

}
