<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>Livraria</title></head>
<body>
	<h1>Livraria</h1>
	<ul>
		<li>${livroA.titulo}</li>
		<li>${livroB.titulo}</li>
		<li>${livroC.titulo}</li>
	</ul>
</body>
</html>
