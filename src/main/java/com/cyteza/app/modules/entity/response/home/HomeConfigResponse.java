/*
 * Reply that carries a single int value named time, read directly.
 */
package com.cyteza.app.modules.entity.response.home;

import com.cyteza.app.common.net.entity.ResponseData;

public class HomeConfigResponse extends ResponseData {

    public int time;
}
