package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * DELETE
 */
public class DoctorStudiosDeleteResponse extends ResponseData {
}
