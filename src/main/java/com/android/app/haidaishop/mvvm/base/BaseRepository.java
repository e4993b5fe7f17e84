package com.android.app.haidaishop.mvvm.base;

/**
 * ================================================
 * 描    述：仓库基类层
 * ================================================
 */
public class BaseRepository {
}
