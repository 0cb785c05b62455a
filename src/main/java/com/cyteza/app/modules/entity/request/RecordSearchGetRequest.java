/*
 * Archive search by keyword.
 */
package com.cyteza.app.modules.entity.request;

import com.cyteza.app.common.net.entity.RequestData;

public class RecordSearchGetRequest extends RequestData {

    public String word;

    @Override
    public String getPath() {
        // A word of "abc" gives /archivesSearch?word=abc.
        return String.format("/archivesSearch?word=%s", word);
    }
}
