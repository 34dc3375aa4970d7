/*
 * Enumerates the five stages of an application flow, from having no application type to applying
 * again.
 */
package cn.gov.cynera.sh.maritimemanager.ui.modules.agent.adapter

enum class AgentModel {

    /**
     * 申请流程-无申请类型
     */
    NO,

    /**
     * 申请流程-初始
     */
    INIT,

    /**
     * 申请流程-查看申请
     */
    VIEW,

    /**
     * 申请流程-可再次申请
     */
    CAN,

    /**
     * 申请流程-再次申请
     */
    APPLY,
}
