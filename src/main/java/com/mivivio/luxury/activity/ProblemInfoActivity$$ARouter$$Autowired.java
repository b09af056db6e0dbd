/*
 * Fills ProblemInfoActivity.problemType from the type extra of its launch intent. It runs when
 * that activity calls ARouter.getInstance().inject(this), and a missing extra leaves the field
 * null.
 */
package com.mivivio.luxury.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProblemInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProblemInfoActivity substitute = (ProblemInfoActivity)target;
    substitute.problemType = substitute.getIntent().getStringExtra("type");
  }
}
