/*
 * Supplies the fixed file name of the action model, with no lookup or configuration behind it.
 */
package com.obtarel.pokota.senseme;

/**
 * 模型文件配置
 */
public class SenseMeModelConfig {

    /**
     * 获取模型文件名称
     */
    public static String getModelFileName() {
        return "M_SenseME_Action_5.5.1.model";
    }
}
