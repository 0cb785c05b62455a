/*
 * Hands any event object to the default EventBus for delivery to subscribers.
 */
package com.cyteza.app.common.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtils {

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
