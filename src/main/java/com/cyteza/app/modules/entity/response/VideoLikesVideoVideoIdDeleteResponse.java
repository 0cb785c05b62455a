package com.cyteza.app.modules.entity.response;

import com.cyteza.app.common.net.entity.ResponseData;

/**
 * DELETE /videoLikes/video/videoId
 */
public class VideoLikesVideoVideoIdDeleteResponse extends ResponseData {
}
