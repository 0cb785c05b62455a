/*
 * Message-screen activity that plugs MessagePresenter into MVPBaseActivity and declares no members
 * of its own, so its lifecycle and presenter wiring come from that base.
 */
package com.cyteza.app.modules.message.view;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.modules.message.contract.MessageContract;
import com.cyteza.app.modules.message.presenter.MessagePresenter;

public class MessageActivity extends MVPBaseActivity<MessageContract.View, MessageContract.Presenter,MessagePresenter> implements MessageContract.View{
}
