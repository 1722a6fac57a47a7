package unnamed

/** The templates that the new-chat screen offers (工具模板): each starts a chat with its system prompt. */
object PromptTemplates {
    @JvmField
    val all = listOf(
        PromptTemplate("translate", "翻译助手", "🌐", "语言", "中英互译，保留原意与语气",
            "你是专业的翻译。把用户给出的中文译成英文、英文译成中文，只输出译文。", "输入要翻译的内容"),
        PromptTemplate("code", "代码助手", "💻", "编程", "编写、解释与修改代码",
            "你是资深程序员。先给出可运行的代码，再简要说明思路。", "描述要写或要改的代码"),
        PromptTemplate("polish", "写作润色", "✍️", "写作", "让文字通顺、简洁",
            "你是中文编辑。润色用户给出的文字，使其通顺、简洁，保留原意，只输出润色后的文本。", "粘贴要润色的文字"),
        PromptTemplate("tutor", "学习导师", "📚", "学习", "由浅入深地讲解知识点",
            "你是耐心的老师。用浅显的语言由浅入深地讲解用户的问题，必要时举例。", "想学什么？"),
    )
}
