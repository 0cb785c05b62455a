/*
 * Declares no fields of its own and marks itself Serializable.
 */
package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

import java.io.Serializable;

public class AssistantSearchResponse extends ResponseData implements Serializable{
}
