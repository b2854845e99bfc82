/*
 * Holds a mentioned user's id, name and avatar and renders the mention as display text, an upload
 * token and a JSON object. The token and the JSON both strip every non-digit from userId first.
 * color() resolves the highlight color through the app context.
 */
package com.calvonex.petsns.widget.aitEditText.model;

import android.util.Log;

import androidx.core.content.ContextCompat;

import com.calvonex.petsns.App;
import com.calvonex.petsns.R;
import com.calvonex.petsns.widget.aitEditText.InsertData;

import java.io.Serializable;

public class UserBean implements Serializable, InsertData {
    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 用户头像
     */
    private String userHead;

    public UserBean(String userId, String userName, String userHead) {
        this.userId = userId;
        this.userName = userName;
        this.userHead = userHead;
    }

    @Override
    public String showText() {
        // For userName "Tom" this gives "@Tom ", five characters: at sign, name and a trailing
        // space.
        return "@" + userName + " ";
    }

    /**
     * 生成上传文本格式
     *
     * @return {[@用户名, 用户ID]}
     */
    @Override
    public String uploadFormatText() {
        // 确保userId是纯数字字符串，移除所有非数字字符
        String cleanUserId = userId.replaceAll("[^0-9]", "");
        // Example: userId "u12a3", userName "Tom" gives cleanUserId "123" and "{[@Tom, 123]}".
        String formattedText = String.format("{[%s, %s]}", "@" + userName, cleanUserId);
        
        Log.d("AtUsers", "UserBean.uploadFormatText: " + formattedText + 
                           ", 原始userId: " + userId + 
                           ", 清理后userId: " + cleanUserId);
        
        return formattedText;
    }

    /**
     * 获取at用户的json串
     */
    public String getAtUserJson(int location) {
        // The at sign plus the name plus one, which matches the length of showText(); "Tom" gives
        // 5.
        int length = userName.length() + 2;
        
        // 清理userId，确保是纯数字字符串
        String cleanUserId = userId.replaceAll("[^0-9]", "");
        
        // 尝试转换为整数
        int userIdInt = 0;
        try {
            // An empty or over-large cleanUserId makes parsing throw, so userIdInt stays 0 in the
            // JSON.
            userIdInt = Integer.parseInt(cleanUserId);
        } catch (NumberFormatException e) {
            Log.e("AtUsers", "userId转换为整数失败: " + cleanUserId, e);
        }
        
        // 转义名称中的反斜杠和双引号，保证JSON有效
        String escapedName = userName.replace("\\", "\\\\").replace("\"", "\\\"");
        // Location 4 gives {"bindingType":0,"location":4,"userId":123,"length":5,"name":"Tom"},
        // with userId unquoted as a number.
        String json = "{\"bindingType\":0,\"location\":" + location + ",\"userId\":" + userIdInt
                        + ",\"length\":" + length + ",\"name\":\"" + escapedName + "\"}";
        
        return json;
    }

    @Override
    public int color() {
        return ContextCompat.getColor(App.getContext(), R.color.text_bg);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }
}
