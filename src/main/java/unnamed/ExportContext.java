package unnamed;

/**
 * Marks the owner of the JSON field writers (TimeWriter, StackTraceWriter, ErrorMessageWriter, the
 * *Logger writers, ActorInfoWriter); they take it but keep nothing from it.
 */
public interface ExportContext {
}
