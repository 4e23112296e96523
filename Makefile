test:
	javac -d target $$(find src/main/java stubs -name '*.java')
	java -cp target net.minecraft.server.MinecraftServer Steve Alex Zed Eve < src/test/console.txt | diff src/test/console.out -
