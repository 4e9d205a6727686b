/*
 * Copies every .class file under the folder given as the first argument into the folder given as
 * the second. Each class's names and its output path go through the same prefix swaps. ASM reads
 * each class, a ClassRemapper passes every internal name through rename, and a ClassWriter
 * rebuilds the bytes.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/** Build step: copies the classes of one folder into another, moving androidx lifecycle to android.arch. */
public class Rename {
    /**
     * Works on slash-separated names and swaps each prefix wherever it occurs, e.g.
     * androidx/lifecycle/Foo becomes android/arch/lifecycle/Foo.
     */
    static String rename(String name) {
        return name.replace("androidx/lifecycle/", "android/arch/lifecycle/")
                .replace("androidx/arch/core/", "android/arch/core/")
                .replace("androidx/annotation/", "android/support/annotation/");
    }

    public static void main(String[] args) throws IOException {
        Path from = Path.of(args[0]), to = Path.of(args[1]);
        List<Path> classes;
        try (Stream<Path> files = Files.walk(from)) {
            classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return rename(name);
            }
        };
        for (Path file : classes) {
            ClassReader reader = new ClassReader(Files.readAllBytes(file));
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // Backslashes become slashes so the prefixes also match Windows paths.
            Path out = to.resolve(rename(from.relativize(file).toString().replace('\\', '/')));
            Files.createDirectories(out.getParent());
            Files.write(out, writer.toByteArray());
        }
    }
}
