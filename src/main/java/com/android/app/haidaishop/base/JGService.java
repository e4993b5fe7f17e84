/*
 * Subclass of the push SDK's JCommonService that adds nothing, so all of its behavior is
 * inherited.
 */
package com.android.app.haidaishop.base;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
