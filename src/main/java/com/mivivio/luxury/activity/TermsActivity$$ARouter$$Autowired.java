/*
 * Fills TermsActivity.articleType from the launching intent's "type" extra when ARouter injects
 * the activity.
 */
package com.mivivio.luxury.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TermsActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TermsActivity substitute = (TermsActivity)target;
    // The current field value is the default, so with no extra the article type stays 0.
    substitute.articleType = substitute.getIntent().getIntExtra("type", substitute.articleType);
  }
}
