// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation.manager): the conversation
// rows and the lists that show them.
package com.tencent.qcloud.tim.uikit.modules.conversation.manager;

import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.model.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();
    private final List<IConversationAdapter> adapters = new ArrayList<>();

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }

    public void setDataSource(List<ConversationInfo> list) {
        dataSource.clear();
        dataSource.addAll(list);
        changed();
    }

    public void attachAdapter(IConversationAdapter adapter) {
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    private void changed() {
        for (IConversationAdapter a : adapters) {
            a.notifyDataSetChanged();
        }
    }
}
