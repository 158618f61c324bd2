/*
 * Contract letting callers show, hide and query a popup, show it given a parent view, or set its
 * integer type.
 */
package com.zenmeto.pet.widget.wheel;

import android.view.View;

/**
 * 接口：规定弹出框业务处理的行为
 */
public interface CanShow {
	
	public void show();
	public void hide();
    public boolean isShow();
    public void setType(int type);
	public void shows(View parent);
}
