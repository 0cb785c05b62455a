package com.cyteza.app.common.im.entity.response;

import com.cyteza.app.modules.entity.response.RecordListGetResponse;

/**
 * A row of /illnessArchives: the same record the archive list gets (id, name, description, status,
 * created_at).
 */
public class IllnessArchivesGetResponse extends RecordListGetResponse {
}
