// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.manager): the messages of the open
// chat, oldest first, and the list that shows them.
package com.tencent.qcloud.tim.uikit.modules.chat.manager;

import java.util.ArrayList;
import java.util.List;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatProvider {
    public interface DataChangedListener {
        void onDataChanged();
    }

    private final List<MessageInfo> dataSource = new ArrayList<>();
    private DataChangedListener listener;

    public List<MessageInfo> getDataSource() {
        return dataSource;
    }

    public void setDataChangedListener(DataChangedListener listener) {
        this.listener = listener;
    }

    public void setDataSource(List<MessageInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        changed();
    }

    public void addMessageInfo(MessageInfo info) {
        for (MessageInfo m : dataSource) {
            if (m == info || (!info.getId().isEmpty() && info.getId().equals(m.getId()))) {
                return;
            }
        }
        dataSource.add(info);
        changed();
    }

    public void remove(MessageInfo info) {
        dataSource.remove(info);
        changed();
    }

    /** Takes over a message's new status and id. */
    public void updateMessageInfo(MessageInfo info) {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i) == info || (!info.getId().isEmpty() && info.getId().equals(dataSource.get(i).getId()))) {
                dataSource.set(i, info);
                changed();
                return;
            }
        }
    }

    private void changed() {
        if (listener != null) {
            listener.onDataChanged();
        }
    }
}
