/*
 * Splits a stage response into two Stage lists, one from the live entries and one from the video
 * entries. Both methods map the same four fields and differ only in their source list and the type
 * they stamp: 1 for live, 2 for video. Each call builds a fresh list, and a null source list
 * yields an empty one.
 */
package com.zenvabex.app.http.result;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.model.Stage;

import java.util.ArrayList;
import java.util.List;

public class StageListResult extends BaseResult
{

    public DataBean data;

    public List<Stage> toLiveList()
    {
        List<Stage> stages = new ArrayList<>();

        if (data.live != null)
        {
            for (DataBean.LiveBean bean : data.live)
            {
                Stage stage = new Stage();
                // stage becomes the Stage id and shoot becomes its screenshot.
                stage.id = bean.stage;
                stage.logo = bean.logo;
                stage.name = bean.name;
                stage.screenshot = bean.shoot;
                stage.type = 1;

                stages.add(stage);
            }
        }

        return stages;
    }

    public List<Stage> toVideoList()
    {
        List<Stage> stages = new ArrayList<>();

        if (data.video != null)
        {
            for (DataBean.VideoBean bean : data.video)
            {
                Stage stage = new Stage();
                stage.id = bean.stage;
                stage.logo = bean.logo;
                stage.name = bean.name;
                stage.screenshot = bean.shoot;
                stage.type = 2;

                stages.add(stage);
            }
        }

        return stages;
    }

    public static class DataBean
    {
        /**
         * Either list may be null; the converters then return an empty list.
         */
        public List<LiveBean> live;
        public List<VideoBean> video;

        public static class LiveBean
        {
            public String stage;
            public String logo;
            public String shoot;
            public String name;
        }

        public static class VideoBean
        {
            public String stage;
            public String logo;
            public String shoot;
            public String name;
        }
    }
}
