/*
 * Empty MVP contract for the message screen: a View and a Presenter typed to that View.
 */
package com.cyteza.app.modules.message.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class MessageContract {
    public interface View extends BaseView{
    }
    public interface Presenter extends BasePresenter<View>{
    }
}
